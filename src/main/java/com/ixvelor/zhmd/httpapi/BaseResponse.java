package com.ixvelor.zhmd.httpapi;

import java.util.List;

/**
 * The platform's reply: a status code, a message, the data and, for paged queries, the page info.
 */
public class BaseResponse<T> {
    private int code;
    private String msg;
    private T data;
    private PageInfo<T> pageInfo;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public PageInfo<T> getPageInfo() {
        return pageInfo;
    }

    public static class PageInfo<E> {
        private List<E> list;
        private boolean hasNextPage;

        public List<E> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }
    }
}
