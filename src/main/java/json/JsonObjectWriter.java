/*
 * Turns Java values into JSON text on an android.util.JsonWriter, and serves as both the object
 * context and the value context that registered encoders write through. add(Object) picks the
 * output by runtime type, recursing into collections and maps, and hands any other object to an
 * encoder looked up by its exact class. The field overloads write a name first. Callers add one
 * top-level value and then call finish.
 */
package json;

import android.util.JsonWriter;

import encoder.FieldDescriptor;
import encoder.ObjectEncoderContext;
import encoder.ValueEncoderContext;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

/** Writes values as JSON, objects through the encoders registered for their types. */
public final class JsonObjectWriter implements ObjectEncoderContext, ValueEncoderContext {
    public final JsonWriter jsonWriter;
    private final Map<Class<?>, ObjectEncoder> objectEncoders;
    private final Map<Class<?>, ValueEncoder> valueEncoders;
    private final ObjectEncoder fallbackEncoder;
    private final boolean ignoreNullValues;

    public JsonObjectWriter(Writer writer, Map<Class<?>, ObjectEncoder> objectEncoders,
            Map<Class<?>, ValueEncoder> valueEncoders, ObjectEncoder fallbackEncoder, boolean ignoreNullValues) {
        this.jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    /**
     * For example, a Map of "a" to the list [1, null] writes {"a":[1,null]}; keys become names
     * through String.valueOf, so a null key is written as the name "null".
     */
    public JsonObjectWriter add(Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
        } else if (value instanceof Number) {
            jsonWriter.value((Number) value);
        } else if (value instanceof Boolean) {
            jsonWriter.value((Boolean) value);
        } else if (value instanceof String) {
            jsonWriter.value((String) value);
        } else if (value instanceof Collection) {
            jsonWriter.beginArray();
            for (Object item : (Collection<?>) value) {
                add(item);
            }
            jsonWriter.endArray();
        } else if (value instanceof Map) {
            jsonWriter.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                jsonWriter.name(String.valueOf(entry.getKey()));
                add(entry.getValue());
            }
            jsonWriter.endObject();
        } else {
            // Lookups use the exact runtime class, so a subclass of a registered type finds no
            // encoder. An object encoder wins when both are registered; with neither, the fallback
            // encoder writes the fields inside the braces opened below.
            ObjectEncoder encoder = objectEncoders.get(value.getClass());
            ValueEncoder valueEncoder = valueEncoders.get(value.getClass());
            // A value encoder writes one bare value, so no braces are opened around it.
            if (encoder == null && valueEncoder != null) {
                valueEncoder.encode(value, this);
            } else {
                jsonWriter.beginObject();
                (encoder != null ? encoder : fallbackEncoder).encode(value, this);
                jsonWriter.endObject();
            }
        }
        return this;
    }

    @Override
    public JsonObjectWriter add(FieldDescriptor field, Object value) throws IOException {
        // With ignoreNullValues a null field is dropped whole, name included; otherwise the name
        // is written, followed by a JSON null.
        if (value == null && ignoreNullValues) {
            return this;
        }
        jsonWriter.name(field.name);
        return add(value);
    }

    @Override
    public JsonObjectWriter add(FieldDescriptor field, int value) throws IOException {
        // Primitive fields cannot be null, so they skip the ignoreNullValues check.
        jsonWriter.name(field.name).value(value);
        return this;
    }

    @Override
    public JsonObjectWriter add(FieldDescriptor field, long value) throws IOException {
        jsonWriter.name(field.name).value(value);
        return this;
    }

    @Override
    public JsonObjectWriter add(FieldDescriptor field, double value) throws IOException {
        jsonWriter.name(field.name).value(value);
        return this;
    }

    @Override
    public JsonObjectWriter add(FieldDescriptor field, boolean value) throws IOException {
        jsonWriter.name(field.name).value(value);
        return this;
    }

    /**
     * These write a bare value with no name, for value encoders; inside an object such a value
     * must follow a name.
     */
    @Override
    public JsonObjectWriter add(String value) throws IOException {
        jsonWriter.value(value);
        return this;
    }

    @Override
    public JsonObjectWriter add(boolean value) throws IOException {
        jsonWriter.value(value);
        return this;
    }

    /** Ends the document; fails if a value was left open. */
    public void finish() throws IOException {
        // Closing the JsonWriter also closes the Writer passed to the constructor.
        jsonWriter.close();
    }
}
