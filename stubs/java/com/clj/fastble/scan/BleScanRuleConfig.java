/*
 * Stand-in for FastBle's com.clj.fastble.scan.BleScanRuleConfig (not served here): which service
 * UUIDs a scan looks for and how long it runs.
 */
package com.clj.fastble.scan;

import java.util.UUID;

public class BleScanRuleConfig {

    public static final long DEFAULT_SCAN_TIME = 10000;

    private UUID[] serviceUuids;
    private long scanTimeOut = DEFAULT_SCAN_TIME;

    /** Null means any service. */
    public UUID[] getServiceUuids() {
        return serviceUuids;
    }

    public long getScanTimeOut() {
        return scanTimeOut;
    }

    public static class Builder {
        private UUID[] serviceUuids;
        private long scanTimeOut = DEFAULT_SCAN_TIME;

        public Builder setServiceUuids(UUID[] uuids) {
            this.serviceUuids = uuids;
            return this;
        }

        public Builder setScanTimeOut(long timeOut) {
            this.scanTimeOut = timeOut;
            return this;
        }

        public BleScanRuleConfig build() {
            BleScanRuleConfig config = new BleScanRuleConfig();
            config.serviceUuids = serviceUuids;
            config.scanTimeOut = scanTimeOut;
            return config;
        }
    }
}
