/*
 * Writes MessageItemEntity objects into an ObjectBox store. put spreads the entity's fields across
 * four native collect calls, keyed by the property ids that MessageItemEntity_ declares. A null
 * string field passes id 0 so its slot is not stored, and TimeEntityConverter turns the TimeEntity
 * field into a string. The last call returns the id the store assigned, which is written back onto
 * the entity. The nested Factory is what MessageItemEntity_ hands to ObjectBox to build this
 * cursor for each transaction.
 */
package com.didi.rider.net.entity.message;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class MessageItemEntityCursor extends Cursor<MessageItemEntity> {
    /**
     * Property ids are read once from MessageItemEntity_ into static fields, so put does no lookup
     * per call.
     */
    private final static MessageItemEntity_.MessageItemEntityIdGetter ID_GETTER = MessageItemEntity_.idGetter;

    private final static int __ID_status = MessageItemEntity_.status.id;
    private final static int __ID_iconType = MessageItemEntity_.iconType.id;
    private final static int __ID_uid = MessageItemEntity_.uid.id;
    private final static int __ID_mid = MessageItemEntity_.mid.id;
    private final static int __ID_title = MessageItemEntity_.title.id;
    private final static int __ID_content = MessageItemEntity_.content.id;
    private final static int __ID_type = MessageItemEntity_.type.id;
    private final static int __ID_jumpUrl = MessageItemEntity_.jumpUrl.id;
    private final static int __ID_stopTime = MessageItemEntity_.stopTime.id;
    private final static int __ID_tts = MessageItemEntity_.tts.id;
    private final static int __ID_ttsID = MessageItemEntity_.ttsId.id;
    private final static int __ID_picKey = MessageItemEntity_.picKey.id;
    private final static int __ID_failureTime = MessageItemEntity_.failureTime.id;
    private final static int __ID_createTime = MessageItemEntity_.createTime.id;
    private final static int __ID_createTimeDisplay = MessageItemEntity_.createTimeDisplay.id;

    private final TimeEntityConverter timeEntityConverter = new TimeEntityConverter();

    public MessageItemEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MessageItemEntity_.__INSTANCE, boxStore);
    }

    @Override
    protected long getId(MessageItemEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(MessageItemEntity entity) {
        // A null string maps to id 0 and a null value, which leaves that slot unwritten. This
        // first call passes flag 1 to begin the put.
        int __id13 = entity.iconType != null ? __ID_iconType : 0;
        int __id3 = entity.uid != null ? __ID_uid : 0;
        int __id5 = entity.title != null ? __ID_title : 0;
        int __id6 = entity.content != null ? __ID_content : 0;
        collect400000(this.cursor, 0, 1, __id13, __id13 != 0 ? entity.iconType : null, __id3, __id3 != 0 ? entity.uid : null, __id5, __id5 != 0 ? entity.title : null, __id6, __id6 != 0 ? entity.content : null);

        int __id9 = entity.jumpUrl != null ? __ID_jumpUrl : 0;
        int __id10 = entity.tts != null ? __ID_tts : 0;
        int __id11 = entity.ttsID != null ? __ID_ttsID : 0;
        int __id17 = entity.picKey != null ? __ID_picKey : 0;
        collect400000(this.cursor, 0, 0, __id9, __id9 != 0 ? entity.jumpUrl : null, __id10, __id10 != 0 ? entity.tts : null, __id11, __id11 != 0 ? entity.ttsID : null, __id17, __id17 != 0 ? entity.picKey : null);

        // createTimeDisplay is converted only when present, so a null object stores nothing rather
        // than a converted null.
        int __id18 = entity.createTimeDisplay != null ? __ID_createTimeDisplay : 0;
        String value18 = null;
        if (__id18 != 0) {
            value18 = timeEntityConverter.convertToDatabaseValue(entity.createTimeDisplay);
        }
        // This call carries the converted display string, the three long fields and the two int
        // fields. The unused slots are filled with id 0 and zero values.
        collect313311(this.cursor, 0, 0, __id18, value18, 0, null, 0, null, 0, null, __ID_mid, entity.mid, __ID_stopTime, entity.stopTime, __ID_failureTime, entity.failureTime,
                __ID_status, entity.status, __ID_type, entity.type, 0, 0, 0, 0.0F, 0, 0.0);

        // The final call passes the current id and flag 2 to finish the put. An id of 0 lets the
        // store assign a new one, and the result is copied back so later puts update the same row.
        long __assignedId2 = collect004000(this.cursor, entity.id, 2, __ID_createTime, entity.createTime, 0, 0, 0, 0, 0, 0);
        entity.id = __assignedId2;
        return __assignedId2;
    }

    /**
     * Hands ObjectBox a new cursor bound to the given transaction and native cursor handle.
     */
    static final class Factory implements CursorFactory<MessageItemEntity> {
        @Override
        public Cursor<MessageItemEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new MessageItemEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

}
