package sdk.game.kit.ad.proxy;

import app.flutter.ad.FlutterADActivityProxy;

/**
 * 原生 (Cocos) 引擎的广告 ActivityProxy: 与 Flutter 引擎相同的开屏与桥接广告流程
 */
public class NativeADActivityProxy extends FlutterADActivityProxy {
}
