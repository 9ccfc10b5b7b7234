// Stand-in for the configmanager RESTCONF annotation marking the parameter that receives the RestconfContext.
package com.huawei.enterprise.controller.configmanager.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface Context {
}
