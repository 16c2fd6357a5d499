/*
 * Holds a node or leaf entry with id, name, online flag and RTSP URL. Its two constructors differ
 * in how the online state is given.
 */
package com.ixvelor.zhmd.model.bean;

public class TagBean {
    private String name;
    private String id;
    /**
     * Both flags default to false, but every constructor overwrites them.
     */
    private boolean isNode = false;
    private boolean isOnline = false;
    private String rtspLiveUrl = "";

    public TagBean(String id, String name, boolean isNode, int isOnline, String rtspLiveUrl) {
        this.name = name;
        this.id = id;
        this.isNode = isNode;
        // Only 1 counts as online, so 0, 2 or -1 all give false.
        this.isOnline = (isOnline == 1);
        this.rtspLiveUrl = rtspLiveUrl;
    }
    /**
     * Leaves rtspLiveUrl at its empty-string default instead of null.
     */
    public TagBean(String id, String name,boolean isNode,boolean isOnline){
        this.name = name;
        this.id = id;
        this.isNode = isNode;
        this.isOnline = isOnline;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isNode() {
        return isNode;
    }

    public void setNode(boolean node) {
        isNode = node;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }

    public String getRtspLiveUrl() {
        return rtspLiveUrl;
    }

    public void setRtspLiveUrl(String rtspLiveUrl) {
        this.rtspLiveUrl = rtspLiveUrl;
    }
}
