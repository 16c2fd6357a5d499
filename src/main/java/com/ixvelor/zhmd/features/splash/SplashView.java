/*
 * Empty interface that gives a type to the view a SplashPresenter attaches to.
 */
package com.ixvelor.zhmd.features.splash;

public interface SplashView {
}
