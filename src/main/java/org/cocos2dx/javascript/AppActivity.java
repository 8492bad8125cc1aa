package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity on the engine; MainActivity adds the platform services on top of it.
 */
public class AppActivity extends Cocos2dxActivity {
}
