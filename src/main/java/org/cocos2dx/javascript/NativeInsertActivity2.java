package org.cocos2dx.javascript;

/** A further native ad slot; nothing opens it yet, so it has no ad to load or remove. */
public class NativeInsertActivity2 {
    /**
     * Empty, so callers can init and destroy every slot the same way.
     */
    public static void Init() {
    }

    public static void destroyAd() {
    }
}
