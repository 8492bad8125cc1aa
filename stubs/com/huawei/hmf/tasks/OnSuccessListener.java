package com.huawei.hmf.tasks;

/** Stand-in for the mobile services' task listener. */
public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
