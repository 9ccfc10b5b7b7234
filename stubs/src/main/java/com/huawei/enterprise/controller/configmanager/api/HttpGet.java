// Stand-in for the configmanager RESTCONF annotation that binds a register method to HTTP GET.
package com.huawei.enterprise.controller.configmanager.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface HttpGet {
}
