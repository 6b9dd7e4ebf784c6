package com.alririx.base.autoservice;

import java.util.ServiceLoader;

/**
 * 插件服务加载器，便捷调用
 */
public final class AppServiceLoader {
    private AppServiceLoader() {
    }

    /**
     * 服务加载器
     *
     * @param tClass 接口类型
     * @param <T>    泛型
     * @return 服务
     */
    public static <T> T load(Class<T> tClass) {
        // Returns the first registered implementation, or null when none is registered, since
        // next() throws on an empty iterator.
        try {
            return ServiceLoader.load(tClass).iterator().next();
        } catch (Exception e) {
            return null;
        }
    }
}
