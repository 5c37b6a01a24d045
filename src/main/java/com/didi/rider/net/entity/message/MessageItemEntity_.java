/*
 * Describes MessageItemEntity to ObjectBox: its class, its stored name, entity id 3, each
 * persisted property with its converter, how to read an entity's id, and which cursor factory
 * writes it. MessageItemEntityCursor reads the property ids declared here, so changing an id
 * changes where every put stores that field. The static fields depend on each other, so __INSTANCE
 * must exist before any Property that references it.
 */
package com.didi.rider.net.entity.message;

import com.didi.rider.net.entity.TimeEntity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class MessageItemEntity_ implements EntityInfo<MessageItemEntity> {

    public final static Class<MessageItemEntity> __ENTITY_CLASS = MessageItemEntity.class;

    public final static CursorFactory<MessageItemEntity> __CURSOR_FACTORY = new MessageItemEntityCursor.Factory();

    /**
     * Created before the Property fields below. Java runs static initializers in order, so
     * declaring it later would give those properties a null entity.
     */
    public final static MessageItemEntity_ __INSTANCE = new MessageItemEntity_();

    /**
     * The arguments are entity, ordinal, property id, Java type and name. For id, true marks it as
     * the id property and "id" is its stored name.
     */
    public final static Property<MessageItemEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<MessageItemEntity> status = new Property<>(__INSTANCE, 1, 13, int.class, "status");
    public final static Property<MessageItemEntity> iconType = new Property<>(__INSTANCE, 2, 14, String.class, "iconType");
    public final static Property<MessageItemEntity> uid = new Property<>(__INSTANCE, 3, 3, String.class, "uid");
    public final static Property<MessageItemEntity> mid = new Property<>(__INSTANCE, 4, 4, long.class, "mid");
    public final static Property<MessageItemEntity> title = new Property<>(__INSTANCE, 5, 5, String.class, "title");
    public final static Property<MessageItemEntity> content = new Property<>(__INSTANCE, 6, 6, String.class, "content");
    public final static Property<MessageItemEntity> type = new Property<>(__INSTANCE, 7, 7, int.class, "type");
    public final static Property<MessageItemEntity> jumpUrl = new Property<>(__INSTANCE, 8, 12, String.class, "jumpUrl");
    public final static Property<MessageItemEntity> stopTime = new Property<>(__INSTANCE, 9, 8, long.class, "stopTime");
    public final static Property<MessageItemEntity> tts = new Property<>(__INSTANCE, 10, 10, String.class, "tts");
    /**
     * Ordinal 11 matches this property's position in __ALL_PROPERTIES, while 20 is the id the
     * cursor writes under. The stored name keeps the entity's ttsID spelling.
     */
    public final static Property<MessageItemEntity> ttsId = new Property<>(__INSTANCE, 11, 20, String.class, "ttsID");
    public final static Property<MessageItemEntity> picKey = new Property<>(__INSTANCE, 12, 16, String.class, "picKey");
    public final static Property<MessageItemEntity> failureTime = new Property<>(__INSTANCE, 13, 17, long.class, "failureTime");
    public final static Property<MessageItemEntity> createTime = new Property<>(__INSTANCE, 14, 11, long.class, "createTime");
    /**
     * createTimeDisplay is stored as a String column named createTime_display, with
     * TimeEntityConverter mapping between it and the TimeEntity field.
     */
    public final static Property<MessageItemEntity> createTimeDisplay = new Property<>(__INSTANCE, 15, 18, String.class, "createTimeDisplay", false, "createTime_display", TimeEntityConverter.class, TimeEntity.class);

    /**
     * The order here follows ordinals 0 to 15. outContent and count have no Property, so they are
     * not stored.
     */
    public final static Property<MessageItemEntity>[] __ALL_PROPERTIES = new Property[] { id, status, iconType, uid, mid, title, content, type, jumpUrl, stopTime, tts, ttsId, picKey, failureTime, createTime, createTimeDisplay };

    public final static Property<MessageItemEntity> __ID_PROPERTY = id;

    final static MessageItemEntityIdGetter idGetter = new MessageItemEntityIdGetter();

    @Override
    public Class<MessageItemEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "MessageItemEntity";
    }

    @Override
    public String getDbName() {
        return "MessageItemEntity";
    }

    @Override
    public Property<MessageItemEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<MessageItemEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public IdGetter<MessageItemEntity> getIdGetter() {
        return idGetter;
    }

    @Override
    public CursorFactory<MessageItemEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // Entity id 3 identifies this type within the store's model, alongside the property ids
        // above.
        return 3;
    }

    static final class MessageItemEntityIdGetter implements IdGetter<MessageItemEntity> {
        @Override
        public long getId(MessageItemEntity entity) {
            // Used by the cursor's getId, so ObjectBox can tell a new entity with id 0 from one
            // already stored.
            return entity.id;
        }
    }

}
