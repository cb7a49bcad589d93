// Stands in for the app's network/storage library (com.cheers.okhttplibrary), which is not served.
package com.cheers.okhttplibrary.http.request;

import java.io.File;
import java.net.URLConnection;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Upload request: the fields and the file (part "file") as multipart/form-data.
 */
public class UploadRequest<T> extends BaseRequest<T> {

    public UploadRequest(Class<T> resultClass, String url) {
        super(resultClass, url);
    }

    @Override
    protected RequestBody body(File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> field : fields.entrySet()) {
            builder.addFormDataPart(field.getKey(), field.getValue());
        }
        if (file != null) {
            String type = URLConnection.guessContentTypeFromName(file.getName());
            MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
            builder.addFormDataPart("file", file.getName(), RequestBody.create(file, mediaType));
        }
        return builder.build();
    }
}
