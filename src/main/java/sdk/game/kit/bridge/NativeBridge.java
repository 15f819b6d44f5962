/*
 * Routes game calls by method name to registered plugins. It scans each plugin class for a public,
 * three-argument method with that name marked ApiMethod, and sends results back through
 * GameCallback. callNative may start a lazy module first and then invokes the plugin with the
 * data, the callback names and the callback; errors and unknown methods are answered through
 * nativeCallGame.
 */
package sdk.game.kit.bridge;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import sdk.game.kit.bridge.annotation.ApiMethod;
import sdk.game.kit.bridge.callback.GameCallback;
import sdk.game.kit.bridge.plugin.PluginBase;
import sdk.game.kit.bridge.result.ResultJson;
import sdk.game.kit.core.AppRuntime;
import sdk.game.kit.core.session.AppSession;

/**
 * 游戏端与原生插件之间的桥: 游戏按方法名调用插件中标记了 {@link ApiMethod} 的方法,
 * 插件的结果经 {@link #nativeCallGame} 回到游戏端
 */
public class NativeBridge {

    public static final NativeBridge bridge = new NativeBridge();

    /**
     * volatile so that a callback set on one thread is seen by nativeCallGame running on another.
     */
    private volatile GameCallback gameCallback;

    /**
     * 插件 initEngine 时注册, 注册后才可被调用
     */
    public void register(PluginBase plugin) {
        // Plugins are keyed by simple class name, so registering a second plugin whose class has
        // the same simple name replaces the first one.
        AppSession.getInstance().getPlugins().put(plugin.getClass().getSimpleName(), plugin);
    }

    /**
     * 游戏端注册的默认回调, 用于没有指定回调的结果
     */
    public void setGameCallback(GameCallback callback) {
        this.gameCallback = callback;
    }

    /**
     * 游戏端调用原生方法
     *
     * @param method        方法名
     * @param data          参数 JSON
     * @param callbackNames 回调名 (String), 或回调名列表 (List&lt;String&gt;, 给接收 ArrayList 的方法)
     * @param callback      游戏端回调
     * @return 是否找到并调用了方法
     */
    public boolean callNative(String method, String data, Object callbackNames, GameCallback callback) {
        String firstName = callbackNames instanceof List ? firstOf((List<?>) callbackNames) : (String) callbackNames;
        // A method that is not found may belong to a lazy module that has not started yet. A
        // module declaring the method is started here, and it registers itself through initEngine.
        if (find(method) == null) {
            // 懒加载的插件在第一次被调用时启动
            AppRuntime.getInstance().startLazyModule(method);
        }
        PluginBase plugin = find(method);
        if (plugin == null) {
            // A method that belongs to a configured module but is still unavailable gets no reply
            // at all. A method that is entirely unknown is answered with notSupported.
            if (AppRuntime.getInstance().isModuleMethod(method)) {
                // 插件未启动 (被禁用或缺少配置), 不予应答
                AppRuntime.logger.error("插件未启动, 无法调用: " + method);
            } else {
                AppRuntime.logger.error("没有找到原生方法: " + method);
                nativeCallGame(callback, firstName, ResultJson.notSupported());
            }
            return false;
        }
        Method target = apiMethod(plugin.getClass(), method);
        Object names = firstName;
        // A plugin method that takes an ArrayList gets every name, or a one-element list such as
        // [onDone] built from a single String. Any other plugin method gets only the first name.
        if (target.getParameterTypes()[1] == ArrayList.class) {
            names = callbackNames instanceof List ? new ArrayList<>((List<?>) callbackNames) : new ArrayList<>(Collections.singletonList(firstName));
        }
        try {
            target.invoke(plugin, data, names, callback);
            return true;
        } catch (Exception e) {
            // Method.invoke wraps the plugin's own exception in InvocationTargetException, so the
            // cause is the one reported, not the wrapper.
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            AppRuntime.logger.error("原生方法执行异常: " + method + " " + cause);
            nativeCallGame(callback, firstName, ResultJson.failureWithThrowable(cause));
            return false;
        }
    }

    /**
     * 把结果发给游戏端; callback 为空时发给游戏端注册的默认回调
     */
    public void nativeCallGame(GameCallback callback, String callbackName, String result) {
        GameCallback target = callback != null ? callback : gameCallback;
        if (target == null) {
            AppRuntime.logger.warn("游戏端未注册回调, 丢弃结果: " + callbackName + " " + result);
            return;
        }
        target.callGame(callbackName, result);
    }

    private PluginBase find(String method) {
        // Loops over a snapshot of the registered plugins and returns the first one whose class
        // declares the method, in the map's iteration order.
        for (PluginBase plugin : new ArrayList<>(AppSession.getInstance().getPlugins().values())) {
            if (apiMethod(plugin.getClass(), method) != null) {
                return plugin;
            }
        }
        return null;
    }

    /**
     * 类中名为 name、带 {@link ApiMethod} 的方法 (参数: 数据, 回调名, 回调)
     */
    public static Method apiMethod(Class<?> type, String name) {
        // getMethods returns only public methods, inherited ones included; the first match in its
        // unspecified order wins.
        for (Method method : type.getMethods()) {
            if (method.getName().equals(name) && method.isAnnotationPresent(ApiMethod.class) && method.getParameterCount() == 3) {
                return method;
            }
        }
        return null;
    }

    private static String firstOf(List<?> names) {
        // An empty list gives a null name, and a first element that is not a String is turned into
        // its string form.
        return names.isEmpty() ? null : String.valueOf(names.get(0));
    }
}
