// Stand-in for the configmanager RESTCONF annotation naming the path a register class or method serves.
package com.huawei.enterprise.controller.configmanager.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface Identifier {
    String value();
}
