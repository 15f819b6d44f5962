/*
 * Callback interface that receives the request scope, the denied permission list and an
 * allAccepted flag.
 */
package com.permissionx.guolindev.callback;

import androidx.annotation.NonNull;

import com.permissionx.guolindev.request.RequestScope;

import java.util.List;

public interface ResultCallback {

    void onResult(@NonNull RequestScope requester, @NonNull List<String> deniedList, boolean allAccepted);

}
