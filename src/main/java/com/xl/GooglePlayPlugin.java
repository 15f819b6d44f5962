/*
 * Bridges the game's purchase calls to the BillingManager singleton. Each bridge method parses its
 * JSON with Gson into a model, replies invalidParams when parsing gives null, calls
 * BillingManager, and turns the listener's result into a ResultJson sent through nativeCallGame.
 * Cancellation by the user is reported separately from other failures for consume and purchase.
 * queryAllGoodsDetailGooglePay can combine both product types through queryGoodsDetailBoth and can
 * trim each product's JSON to chosen keys.
 */
package com.xl;

import android.app.Application;

import com.android.billingclient.api.BillingClient;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import sdk.game.kit.bridge.NativeBridge;
import sdk.game.kit.bridge.annotation.ApiMethod;
import sdk.game.kit.bridge.callback.GameCallback;
import sdk.game.kit.bridge.plugin.PluginBase;
import sdk.game.kit.bridge.result.ResultJson;
import sdk.game.kit.bridge.type.PluginType;
import sdk.game.kit.core.AppRuntime;
import mobile.game.sdk.plugins.googlepay.api.GooglePayApi;
import mobile.game.sdk.plugins.googlepay.billing.BillingManager;
import mobile.game.sdk.plugins.googlepay.model.ConsumeModel;
import mobile.game.sdk.plugins.googlepay.model.ProductModel;
import mobile.game.sdk.plugins.googlepay.model.PurchaseModel;
import mobile.game.sdk.plugins.googlepay.model.QueryModel;

public class GooglePlayPlugin extends PluginBase implements GooglePayApi {


    @Override
    public void initEngine(Application application) {
        super.initEngine(application);
        String pluginName = PluginType.GAME_PLUGIN_GOOGLE_PAY.name;
        AppRuntime.logger.info(String.format("加载插件中... 加载 [%s] 插件成功", pluginName));
    }

    @Override
    @ApiMethod
    public void consumeGoodsGooglePay(String json, String callbackMethod, GameCallback nativeCallbacks) {
        ConsumeModel model = new Gson().fromJson(json, ConsumeModel.class);

        // USER_CANCELED is mapped to a cancelled result so the game can tell a user backing out
        // apart from a failure. Any other code is passed on with its message.
        BillingManager.getInstance().consume(model,
                (isSuccess, errorCode, msg) -> {
                    if (isSuccess) {
                        NativeBridge.bridge.nativeCallGame(nativeCallbacks, callbackMethod, ResultJson.success());
                    } else {
                        if (errorCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                            NativeBridge.bridge.nativeCallGame(nativeCallbacks, callbackMethod, ResultJson.cancelled());
                        } else {
                            NativeBridge.bridge.nativeCallGame(nativeCallbacks, callbackMethod, ResultJson.failureWithCode(errorCode, msg));
                        }
                    }
                });
    }

    @Override
    @ApiMethod
    public void initGooglePayClient(String json, String callbackMethod, GameCallback nativeCallbacks) {
        // A TypeToken keeps the generic element type, which is erased at runtime; without it Gson
        // could not build ProductModel elements.
        java.lang.reflect.Type type = new TypeToken<ArrayList<ProductModel>>() {
        }.getType();
        ArrayList<ProductModel> listModel = new Gson().fromJson(json, type);

        // Gson returns null for empty input, and "[]" gives an empty list; both are rejected
        // before BillingManager is called.
        if (listModel == null || listModel.size() == 0) {
            NativeBridge.bridge.nativeCallGame(nativeCallbacks, callbackMethod, ResultJson.invalidParams());
            return;
        }

        BillingManager.getInstance().init(AppRuntime.host.getContext(), listModel,
                (isSuccess, errorCode, msg) -> {
                    if (isSuccess) {
                        NativeBridge.bridge.nativeCallGame(nativeCallbacks, callbackMethod, ResultJson.success());
                    } else {
                        // A failed init reports only the message, with no error code.
                        NativeBridge.bridge.nativeCallGame(nativeCallbacks, callbackMethod, ResultJson.failure(msg));
                    }
                },
                (purchaseToken, skuId) -> {
                    // Purchase updates delivered to this listener are only logged, and the token
                    // and product ID are not sent on to the game.
                    AppRuntime.logger.log("init google pay log");
                });
    }

    @Override
    @ApiMethod
    public void purchaseGoodsGooglePay(String json, String callbackMethod, GameCallback nativeCallbacks) {
        PurchaseModel model = new Gson().fromJson(json, PurchaseModel.class);

        if (model == null) {
            NativeBridge.bridge.nativeCallGame(nativeCallbacks, callbackMethod, ResultJson.invalidParams());
            return;
        }

        // The model's fields are passed on unchecked, and the payload comes from the model's
        // getPayload.
        BillingManager.getInstance().purchase(AppRuntime.host.getActivity(), model.productId, model.productType, model.accountId, model.profileId, model.getPayload(),
                (isSuccess, errorCode, msg, purchaseToken) -> {
                    if (isSuccess) {
                        // On success the purchase token itself is the reply data.
                        NativeBridge.bridge.nativeCallGame(nativeCallbacks, callbackMethod, ResultJson.successWithData(purchaseToken));
                    } else {
                        if (errorCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                            NativeBridge.bridge.nativeCallGame(nativeCallbacks, callbackMethod, ResultJson.cancelled());
                        } else {
                            NativeBridge.bridge.nativeCallGame(nativeCallbacks, callbackMethod, ResultJson.failureWithCode(errorCode, msg));
                        }
                    }
                });
    }

    @Override
    @ApiMethod
    public void queryAllGoodsDetailGooglePay(String json, String callbackMethod, GameCallback nativeCallbacks) {
        QueryModel model = new Gson().fromJson(json, QueryModel.class);

        if (model == null) {
            NativeBridge.bridge.nativeCallGame(nativeCallbacks, callbackMethod, ResultJson.invalidParams());
            return;
        }

        // 查询所有商品
        queryGoodsDetailBoth(model.isGoods, model.isSubscription,
                (isSuccess, errorCode, msg, skuDetailsList) -> {

                    // On failure no product data is sent, even if one query had already returned
                    // some.
                    if (!isSuccess) {
                        NativeBridge.bridge.nativeCallGame(nativeCallbacks, callbackMethod, ResultJson.failureWithCode(errorCode, msg));
                    } else {
                        // includeKeys takes precedence when both lists are given. With includeKeys
                        // ["price"], each product becomes {"price": ...}. A product lacking that
                        // key still appears, as an empty object.
                        if (model.includeKeys != null && model.includeKeys.length > 0) {
                            Map<String, JsonObject> resultMap = new HashMap<>();
                            for (Map.Entry<String, JsonObject> entry : skuDetailsList.entrySet()) {
                                JsonObject resultJsonObject = new JsonObject();
                                JsonObject object = entry.getValue();
                                for (String key : model.includeKeys) {
                                    if (object.has(key)) {
                                        resultJsonObject.add(key, object.get(key));
                                    }
                                }
                                resultMap.put(entry.getKey(), resultJsonObject);
                            }
                            NativeBridge.bridge.nativeCallGame(nativeCallbacks, callbackMethod, ResultJson.successWithData(resultMap));
                        } else if (model.excludeKeys != null && model.excludeKeys.length > 0) {
                            // With excludeKeys ["description"], each product keeps every field
                            // except description.
                            Map<String, JsonObject> resultMap = new HashMap<>();
                            for (Map.Entry<String, JsonObject> entry : skuDetailsList.entrySet()) {
                                JsonObject resultJsonObject = new JsonObject();
                                JsonObject object = entry.getValue();

                                for (String key : object.keySet()) {
                                    boolean hasKey = false;
                                    for (String value : model.excludeKeys) {
                                        if (value.equals(key)) {
                                            hasKey = true;
                                            break;
                                        }
                                    }
                                    if (!hasKey) {
                                        resultJsonObject.add(key, object.get(key));
                                    }
                                }
                                resultMap.put(entry.getKey(), resultJsonObject);
                            }
                            NativeBridge.bridge.nativeCallGame(nativeCallbacks, callbackMethod, ResultJson.successWithData(resultMap));
                        } else {
                            // With neither list set, the merged map is returned unchanged.
                            NativeBridge.bridge.nativeCallGame(nativeCallbacks, callbackMethod, ResultJson.successWithData(skuDetailsList));
                        }

                    }
                });
    }

    /**
     * Runs the query for the type chosen by isSubscription first. Only when isGoods is set and
     * that query succeeds does it run the opposite type and merge both into one map. For example,
     * isGoods=true and isSubscription=false queries non-subscription products, then subscriptions.
     */
    private void queryGoodsDetailBoth(boolean isGoods, boolean isSubscription, BillingManager.SkuDetailsListener listener) {
        // isGoods 为 true 时两种类型都查询
        Map<String, JsonObject> skuDetailsList = new HashMap<>();

        BillingManager.getInstance().queryAllSkuDetails(isSubscription, false, (isSuccess, responseCode, debugMessage, list) -> {
            if (list != null) {
                // putAll lets a later result overwrite an entry with the same key.
                skuDetailsList.putAll(list);
            }
            if (isGoods && isSuccess) {

                BillingManager.getInstance().queryAllSkuDetails(!isSubscription, false, (isOtherSuccess, otherResponseCode, otherDebugMessage, otherList) -> {
                    if (!isOtherSuccess) {
                        // A failure of the second query reports that query's code and message,
                        // along with the map holding only the first query's results.
                        listener.onResult(false, otherResponseCode, otherDebugMessage, skuDetailsList);
                        return;
                    }
                    if (otherList != null) {
                        skuDetailsList.putAll(otherList);
                    }
                    // A successful merge reports the first query's response code and debug
                    // message.
                    listener.onResult(true, responseCode, debugMessage, skuDetailsList);
                });
            } else {
                // Reached when isGoods is false or the first query failed, so only one type is
                // ever queried on this path.
                listener.onResult(isSuccess, responseCode, debugMessage, skuDetailsList);
            }
        });
    }

    @Override
    @ApiMethod
    public void queryAllPurchaseDetailGooglePay(String json, String callbackMethod, GameCallback nativeCallbacks) {
        QueryModel model = new Gson().fromJson(json, QueryModel.class);

        if (model == null) {
            NativeBridge.bridge.nativeCallGame(nativeCallbacks, callbackMethod, ResultJson.invalidParams());
            return;
        }

        // Only isSubscription selects what is queried; the other model fields are ignored here.
        BillingManager.getInstance().queryAllPurchases(model.isSubscription,
                (isSuccess, errorCode, msg, list) -> {
                    if (isSuccess) {
                        NativeBridge.bridge.nativeCallGame(nativeCallbacks, callbackMethod, ResultJson.successWithData(list));
                    } else {
                        NativeBridge.bridge.nativeCallGame(nativeCallbacks, callbackMethod, ResultJson.failureWithCode(errorCode, msg));
                    }
                });
    }

    @Override
    @ApiMethod
    public void queryGoodsDetailGooglePay(String json, String callbackMethod, GameCallback nativeCallbacks) {
        QueryModel model = new Gson().fromJson(json, QueryModel.class);

        if (model == null) {
            NativeBridge.bridge.nativeCallGame(nativeCallbacks, callbackMethod, ResultJson.invalidParams());
            return;
        }

        // productId is passed on unchecked, and the listener's list is returned as the reply data.
        BillingManager.getInstance().querySkuDetail(model.productId,
                (isSuccess, errorCode, msg, list) -> {
                    if (isSuccess) {
                        NativeBridge.bridge.nativeCallGame(nativeCallbacks, callbackMethod, ResultJson.successWithData(list));
                    } else {
                        NativeBridge.bridge.nativeCallGame(nativeCallbacks, callbackMethod, ResultJson.failureWithCode(errorCode, msg));
                    }
                });
    }

    @Override
    @ApiMethod
    public void queryPurchaseDetailGooglePay(String json, String callbackMethod, GameCallback nativeCallbacks) {
        QueryModel model = new Gson().fromJson(json, QueryModel.class);

        if (model == null) {
            NativeBridge.bridge.nativeCallGame(nativeCallbacks, callbackMethod, ResultJson.invalidParams());
            return;
        }

        // The purchase found for productId is returned as the reply data, and failures pass on the
        // listener's code and message.
        BillingManager.getInstance().queryPurchase(model.productId,
                (isSuccess, errorCode, msg, purchase) -> {
                    if (isSuccess) {
                        NativeBridge.bridge.nativeCallGame(nativeCallbacks, callbackMethod, ResultJson.successWithData(purchase));
                    } else {
                        NativeBridge.bridge.nativeCallGame(nativeCallbacks, callbackMethod, ResultJson.failureWithCode(errorCode, msg));
                    }
                });
    }
}
