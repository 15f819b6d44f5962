/*
 * Callback interface that receives the requesting scope and the list of denied permission names.
 */
package com.permissionx.guolindev.callback;

import androidx.annotation.NonNull;

import com.permissionx.guolindev.request.RequestScope;

import java.util.List;

public interface DeniedCallback {

    void onDenied(@NonNull RequestScope requester, @NonNull List<String> deniedList);

}
