// Replacement for the YHttp library's typed listener (com.yutils.http), written from the app's callers.
package com.yutils.http.contract;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Parses the body with Gson into the type argument of the anonymous subclass
 * (new YObjectListener&lt;Bean&gt;() {...}) and hands the bean on. A parse error is thrown out of
 * success(byte[], String), where YHttp catches and logs it like any other callback error.
 */
public abstract class YObjectListener<T> implements YHttpListener {

    public abstract void success(byte[] bytes, T value);

    @Override
    @SuppressWarnings("unchecked")
    public final void success(byte[] bytes, String value) throws Exception {
        T bean = (T) new Gson().fromJson(value, beanType());
        success(bytes, bean);
    }

    private Type beanType() {
        Class<?> c = getClass();
        while (c.getSuperclass() != YObjectListener.class) {
            c = c.getSuperclass();
        }
        return ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
