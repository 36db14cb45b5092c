/*
 * Subclasses must name T in a concrete extends clause. dataType reads T from the generic
 * superclass, and HttpClient uses it to parse "data".
 */
package shared.mall.app.common.net;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import shared.mall.app.common.util.toast.ToastUtil;

/**
 * Receives the "data" of an answer {"code":1,"msg":"...","data":...}, parsed by Gson into the type
 * the subclass names. Any other code, or a failed request, goes to onFailure.
 */
public abstract class HttpCallback<T> {

    public abstract void onSuccess(T data);

    public void onFailure(String msg) {
        ToastUtil.show(msg, 0);
    }

    public Type dataType() {
        // This cast throws for a subclass that extends HttpCallback raw, and for one that extends
        // another subclass.
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
