// Stand-in for the maker's base library (not served): a presenter holding its view.
package com.viterbi.common.base;

public abstract class BasePresenter<V> {
    protected V view;

    public BasePresenter(V view) {
        this.view = view;
    }
}
