// Stand-in for the SIA library's certificate cleaner. No sign-in service hands out certificates here,
// so no certificate file is kept and there is nothing to clean.
package com.huawei.cloudsop.common.tokenhelper.certificate.workers;

import java.io.File;
import java.util.List;

public class CertFileCleaner {
    public void cleanUnmanageableCertFiles(List<File> managedCertFiles) {
    }
}
