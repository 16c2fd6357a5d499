/*
 * Empty view contract for the about screen, used as its presenter's view type.
 */
package com.ixvelor.zhmd.features.about;

public interface AboutView {
}
