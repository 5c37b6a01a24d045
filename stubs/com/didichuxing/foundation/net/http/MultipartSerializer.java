// Stand-in for the RPC framework's multipart serializer (maker's foundation SDK): a multipart/form-data body, one part a
// field; a File is sent as a file part with its contents.
package com.didichuxing.foundation.net.http;

import com.didichuxing.foundation.io.AbstractSerializer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

public class MultipartSerializer extends AbstractSerializer<Map<String, Object>> {
    public static final String BOUNDARY = "----RpcMultipartBoundary";

    public MultipartSerializer(Type type) {
        super(type);
    }

    @Override
    public InputStream serialize(Map<String, Object> parts) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Map.Entry<String, Object> part : parts.entrySet()) {
            StringBuilder head = new StringBuilder("--").append(BOUNDARY)
                    .append("\r\nContent-Disposition: form-data; name=\"").append(part.getKey()).append('"');
            byte[] content;
            if (part.getValue() instanceof File) {
                File file = (File) part.getValue();
                head.append("; filename=\"").append(file.getName()).append("\"\r\nContent-Type: application/octet-stream");
                content = Files.readAllBytes(file.toPath());
            } else {
                content = String.valueOf(part.getValue()).getBytes(StandardCharsets.UTF_8);
            }
            out.write(head.append("\r\n\r\n").toString().getBytes(StandardCharsets.UTF_8));
            out.write(content);
            out.write("\r\n".getBytes(StandardCharsets.UTF_8));
        }
        out.write(("--" + BOUNDARY + "--\r\n").getBytes(StandardCharsets.UTF_8));
        return new ByteArrayInputStream(out.toByteArray());
    }
}
