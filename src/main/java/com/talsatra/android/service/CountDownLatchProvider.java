package com.talsatra.android.service;

import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

/**
 * Makes latches, so tests can hand out their own.
 */
public class CountDownLatchProvider {

    @Inject
    public CountDownLatchProvider() {
    }

    public CountDownLatch getCountDownLatch(int count) {
        return new CountDownLatch(count);
    }
}
