package com.huawei.updatesdk.service.appmgr.bean;

import java.io.Serializable;

/** Stand-in for the app store's upgrade info: a newer version of the app. */
public class ApkUpgradeInfo implements Serializable {
}
