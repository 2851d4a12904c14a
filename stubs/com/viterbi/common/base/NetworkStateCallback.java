// Stand-in for the maker's base library (not served): told when the network comes or goes.
package com.viterbi.common.base;

public interface NetworkStateCallback {
    void networkstateChange(boolean isConnect);
}
