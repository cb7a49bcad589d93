// Stands in for the app's network/storage library (com.cheers.okhttplibrary), which is not served.
package com.cheers.okhttplibrary.http.request;

import java.io.File;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.RequestBody;

/**
 * Form request: the fields as application/x-www-form-urlencoded.
 */
public class FormRequest<T> extends BaseRequest<T> {

    public FormRequest(Class<T> resultClass, String url) {
        super(resultClass, url);
    }

    @Override
    protected RequestBody body(File file) {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            builder.add(field.getKey(), field.getValue());
        }
        return builder.build();
    }
}
