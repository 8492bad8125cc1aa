package com.huawei.hmf.tasks;

/** Stand-in for the mobile services' task listener. */
public interface OnFailureListener {
    void onFailure(Exception e);
}
