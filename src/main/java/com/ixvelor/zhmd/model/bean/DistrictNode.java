/*
 * A district tree node whose children are nodes of the same type, nesting to any depth.
 */
package com.ixvelor.zhmd.model.bean;

/**
 * 区域树节点
 */
public class DistrictNode {
    private String code;
    private String name;
    private java.util.List<DistrictNode> children;
}
