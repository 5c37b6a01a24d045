/*
 * Builds the ObjectBox schema for the stored message item entity and wraps it in a store builder.
 * createModel serializes the schema through buildModelBytes, then registers
 * MessageItemEntity_.__INSTANCE, so both must agree on the entity and its property ids.
 */
package com.didi.rider.net.entity.message;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MessageEntityModel {

    public static BoxStoreBuilder createModel() {
        BoxStoreBuilder model = new BoxStoreBuilder(buildModelBytes());
        model.entity(MessageItemEntity_.__INSTANCE);
        return model;
    }

    private static byte[] buildModelBytes() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // Each id is a pair of an index and a long uid, and this entity pair must equal the one
        // passed to entityBuilder.id below.
        modelBuilder.lastEntityId(3, 8802715488536507126L);
        modelBuilder.lastIndexId(1, 7379461446986098163L);
        modelBuilder.lastRelationId(0, 0);
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MessageItemEntity");
        // lastPropertyId repeats the ttsID pair, index 20, which is the highest index in use.
        // Indices 2, 9, 15 and 19 are absent, so an index is not a position.
        entityBuilder.id(3, 8802715488536507126L).lastPropertyId(20, 6375312067343527246L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 146566050393107510L).flags(5);
        entityBuilder.property("status", 5).id(13, 141589956086487334L).flags(4);
        entityBuilder.property("iconType", 9).id(14, 2526990884361518963L);
        entityBuilder.property("uid", 9).id(3, 1197220193115709536L);
        entityBuilder.property("mid", 6).id(4, 3388784167144349363L).flags(4);
        entityBuilder.property("title", 9).id(5, 9138354312027328610L);
        entityBuilder.property("content", 9).id(6, 5229850840672608491L);
        entityBuilder.property("type", 5).id(7, 6065562693040769945L).flags(4);
        entityBuilder.property("jumpUrl", 9).id(12, 2701583401184484620L);
        entityBuilder.property("stopTime", 6).id(8, 4234184287218971367L).flags(4);
        entityBuilder.property("tts", 9).id(10, 158341900901413354L);
        entityBuilder.property("ttsID", 9).id(20, 6375312067343527246L);
        entityBuilder.property("picKey", 9).id(16, 2595367250259734181L);
        entityBuilder.property("failureTime", 6).id(17, 1044911867563987314L).flags(4);
        entityBuilder.property("createTime", 6).id(11, 5755870148426421915L).flags(4);
        // The stored name is createTime_display, while secondaryName carries createTimeDisplay.
        entityBuilder.property("createTime_display", 9).secondaryName("createTimeDisplay").id(18, 4827566118974488016L);
        entityBuilder.entityDone();
        return modelBuilder.build();
    }

}
