/*
 * Callback interface that receives a ForwardScope and the list of denied permission names.
 */
package com.permissionx.guolindev.callback;

import androidx.annotation.NonNull;

import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public interface ForwardCallback {

    void onForward(@NonNull ForwardScope chainer, @NonNull List<String> deniedList);

}
