package com.ixvelor.zhmd.features.main;

/**
 * 描述: Main页接口
 */
public interface MainView {

}
