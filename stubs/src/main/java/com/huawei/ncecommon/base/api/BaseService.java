// Stand-in for the platform's start-up hook of a service.
package com.huawei.ncecommon.base.api;

public interface BaseService {
    void initial();
}
