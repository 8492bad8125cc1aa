package com.huawei.hms.ads;

/** Stand-in for an ad request's parameters; the stand-in ads take none. */
public class AdParam {
    public static class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}
