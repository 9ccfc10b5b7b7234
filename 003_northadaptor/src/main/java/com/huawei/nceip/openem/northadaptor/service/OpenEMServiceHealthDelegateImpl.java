/*
 * Serves JAX-RS GET requests on the healthcheck path, answering with an empty string.
 */
package com.huawei.nceip.openem.northadaptor.service;

import javax.ws.rs.GET;
import javax.ws.rs.Path;

@Path("/healthcheck")
public class OpenEMServiceHealthDelegateImpl {
    @GET
    public String healthCheck(){
        return "";
    }
}
