/*
 * Starts the same Jetty setup the filter test uses, on a port the caller chooses, and blocks the
 * calling thread until the server stops.
 */
package com.huawei.example;

import com.huawei.nceip.openem.northadaptor.filter.SiaAuthFilter;
import com.huawei.nceip.openem.northadaptor.service.OpenEMServiceHealthDelegateImpl;

import java.net.InetSocketAddress;
import java.util.EnumSet;

import javax.servlet.DispatcherType;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.glassfish.jersey.server.ResourceConfig;
import org.glassfish.jersey.servlet.ServletContainer;

/**
 * The host's HTTP side for 003: Jetty on 127.0.0.1 with SiaAuthFilter on /* and Jersey serving the health check.
 */
public final class HttpServerExample {
    private HttpServerExample() {
    }

    /**
     * Serves HTTP on 127.0.0.1:port until stopped.
     */
    public static void serve(int port) throws Exception {
        Server server = new Server(new InetSocketAddress("127.0.0.1", port));
        ServletContextHandler context = new ServletContextHandler();
        // Registered for REQUEST dispatches on every path, the filter runs before Jersey answers
        // /healthcheck.
        context.addFilter(SiaAuthFilter.class, "/*", EnumSet.of(DispatcherType.REQUEST));
        context.addServlet(new ServletHolder(new ServletContainer(
            new ResourceConfig(OpenEMServiceHealthDelegateImpl.class))), "/*");
        server.setHandler(context);
        server.start();
        System.out.println("serving http://127.0.0.1:" + port + "/healthcheck (Ctrl-C stops)");
        // join keeps serve from returning while the server runs; the message above is printed only
        // once start has succeeded.
        server.join();
    }
}
