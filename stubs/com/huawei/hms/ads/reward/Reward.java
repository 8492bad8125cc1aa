package com.huawei.hms.ads.reward;

/** Stand-in for a reward ad's reward. */
public class Reward {
}
