/*
 * Stand-in for PermissionX's ForwardScope (not on Maven Central): the type the forward callback
 * names; nothing calls a member of it.
 */
package com.permissionx.guolindev.request;

public class ForwardScope {
}
