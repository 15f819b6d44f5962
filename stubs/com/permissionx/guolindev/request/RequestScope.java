/*
 * Stand-in for PermissionX's RequestScope (not on Maven Central): the type the permission callbacks
 * name; nothing calls a member of it.
 */
package com.permissionx.guolindev.request;

public class RequestScope {
}
