/*
 * Builds a Gson that pairs each network entity class with its own adapter object and then adds an
 * RPC result factory. createGson is the only entry point. It fills one GsonBuilder with
 * exact-class registrations, repeats every registration with new adapter objects, registers the
 * factory twice, and returns the built Gson. Nothing is cached between calls, so each call yields
 * an independent Gson with its own adapter objects. Gson consults later registrations before
 * earlier ones for the same type, so the second round and the trailing factories are what lookups
 * reach first.
 */
package com.didi.soda.nova.json;

import com.didi.rider.app.downgrade.DowngradeToggleEntity;
import com.didi.rider.app.downgrade.DowngradeToggleEntity_TypeAdapter;
import com.didi.rider.net.entity.ActionEntity;
import com.didi.rider.net.entity.AchievementEntity_TypeAdapter;
import com.didi.rider.net.entity.BannerEntity;
import com.didi.rider.net.entity.BannerEntity_BannerItem_TypeAdapter;
import com.didi.rider.net.entity.BannerEntity_TypeAdapter;
import com.didi.rider.net.entity.CardListEntity;
import com.didi.rider.net.entity.CardListEntity_CardListItemEntity_TypeAdapter;
import com.didi.rider.net.entity.CardListEntity_TypeAdapter;
import com.didi.rider.net.entity.CheckIdentityCallbackEntity;
import com.didi.rider.net.entity.CheckIdentityCallbackEntity_TypeAdapter;
import com.didi.rider.net.entity.CheckLocationEntity;
import com.didi.rider.net.entity.CheckLocationEntity_TypeAdapter;
import com.didi.rider.net.entity.ConfigEntity;
import com.didi.rider.net.entity.ConfigEntity_ProblemItem_TypeAdapter;
import com.didi.rider.net.entity.ConfigEntity_ProblemList_TypeAdapter;
import com.didi.rider.net.entity.ConfigEntity_RefuseOrderReasonItem_TypeAdapter;
import com.didi.rider.net.entity.ConfigEntity_TypeAdapter;
import com.didi.rider.net.entity.DialogExtraEntity_TypeAdapter;
import com.didi.rider.net.entity.MenuItemEntity;
import com.didi.rider.net.entity.MenuItemEntity_TypeAdapter;
import com.didi.rider.net.entity.MerchantTimeoutInfoEntity;
import com.didi.rider.net.entity.MerchantTimeoutInfoEntity_ConfirmEntity_TypeAdapter;
import com.didi.rider.net.entity.MerchantTimeoutInfoEntity_StateEntity_TypeAdapter;
import com.didi.rider.net.entity.MerchantTimeoutInfoEntity_TimeEntity_TypeAdapter;
import com.didi.rider.net.entity.MerchantTimeoutInfoEntity_TypeAdapter;
import com.didi.rider.net.entity.RewardEntity;
import com.didi.rider.net.entity.RewardEntity_BDEntity_TypeAdapter;
import com.didi.rider.net.entity.RewardEntity_BaseRewardEntity_TypeAdapter;
import com.didi.rider.net.entity.RewardEntity_CDEntity_TypeAdapter;
import com.didi.rider.net.entity.RewardEntity_DDEntity_TypeAdapter;
import com.didi.rider.net.entity.RewardEntity_EffectiveHourEntity_TypeAdapter;
import com.didi.rider.net.entity.RewardEntity_LevelEntity_TypeAdapter;
import com.didi.rider.net.entity.RewardEntity_TimeRangeEntity_TypeAdapter;
import com.didi.rider.net.entity.RewardEntity_TypeAdapter;
import com.didi.rider.net.entity.SplashEntity;
import com.didi.rider.net.entity.SplashEntity_SplashElementEntity_TypeAdapter;
import com.didi.rider.net.entity.SplashEntity_TypeAdapter;
import com.didi.rider.net.entity.TimeEntity;
import com.didi.rider.net.entity.TimeEntity_TypeAdapter;
import com.didi.rider.net.entity.WalletEntity;
import com.didi.rider.net.entity.cabinetsetting.CabinetSettingEntity;
import com.didi.rider.net.entity.cabinetsetting.CabinetTypeEntity;
import com.didi.rider.net.entity.cabinetsetting.CabinetsEntity;
import com.didi.rider.net.entity.cabinetsetting.CabinetsEntity_TypeAdapter;
import com.didi.rider.net.entity.cabinetsetting.CabinetsTypeEntity_TypeAdapter;
import com.didi.rider.net.entity.cabinetsetting.CarTypeEntity_TypeAdapter;
import com.didi.rider.net.entity.cabinetsetting.ChangeCityEntity;
import com.didi.rider.net.entity.cabinetsetting.ChangeCityEntity_TypeAdapter;
import com.didi.rider.net.entity.cabinetsetting.ConfigurationEntity_TypeAdapter;
import com.didi.rider.net.entity.cabinetsetting.OrderPreferenceEntity;
import com.didi.rider.net.entity.cabinetsetting.OrderPreferenceEntity_PreferenceEntity_TypeAdapter;
import com.didi.rider.net.entity.cabinetsetting.OrderPreferenceEntity_SwitchEntity_TypeAdapter;
import com.didi.rider.net.entity.cabinetsetting.OrderPreferenceEntity_TypeAdapter;
import com.didi.rider.net.entity.cabinetsetting.OrderWayEntity;
import com.didi.rider.net.entity.cabinetsetting.OrderWayEntity_OrderWayType_TypeAdapter;
import com.didi.rider.net.entity.cabinetsetting.OrderWayEntity_TypeAdapter;
import com.didi.rider.net.entity.cabinetsetting.PosSettingEntity;
import com.didi.rider.net.entity.cabinetsetting.PosSettingEntity_PosSettingItemEntity_TypeAdapter;
import com.didi.rider.net.entity.cabinetsetting.PosSettingEntity_TypeAdapter;
import com.didi.rider.net.entity.cabinetsetting.VehicleItemEntity;
import com.didi.rider.net.entity.cabinetsetting.VehiclesEntity;
import com.didi.rider.net.entity.cabinetsetting.VehiclesEntity_TypeAdapter;
import com.didi.rider.net.entity.message.MessageEntity_TypeAdapter;
import com.didi.rider.net.entity.message.MessageItemEntity;
import com.didi.rider.net.entity.message.MessageItemEntity_TypeAdapter;
import com.didi.rider.net.entity.message.MessageSyncEntity;
import com.didi.rider.net.entity.message.MessageTypeItemNetEntity;
import com.didi.rider.net.entity.message.MessageTypeItemNetEntity_TypeAdapter;
import com.didi.rider.net.entity.message.MessageTypeListNetEntity;
import com.didi.rider.net.entity.message.MessageTypeListNetEntity_TypeAdapter;
import com.didi.rider.net.entity.message.PullingInfoEntity;
import com.didi.rider.net.entity.message.PullingInfoEntity_TypeAdapter;
import com.didi.rider.net.entity.messagelist.AppMessageItemEntity;
import com.didi.rider.net.entity.messagelist.AppMessageItemEntity_TypeAdapter;
import com.didi.rider.net.entity.messagelist.MessageListEntity;
import com.didi.rider.net.entity.messagelist.MessageListEntity_TypeAdapter;
import com.didi.rider.net.entity.messagelist.MessageSubscribeEntity;
import com.didi.rider.net.entity.messagelist.MessageSubscribeEntity_TypeAdapter;
import com.didi.rider.net.entity.phoneprotect.GlobalPrecallEntity;
import com.didi.rider.net.entity.phoneprotect.GlobalPrecallEntity_TypeAdapter;
import com.didi.rider.net.entity.trip.CheckDeliveryStatusEntity;
import com.didi.rider.net.entity.trip.CheckDeliveryStatusEntity_Message_TypeAdapter;
import com.didi.rider.net.entity.trip.CheckDeliveryStatusEntity_TypeAdapter;
import com.didi.rider.net.entity.trip.CheckTakenDeliveryEntity_TypeAdapter;
import com.didi.rider.net.entity.trip.DeliveryEntity;
import com.didi.rider.net.entity.trip.DeliveryEntity_TypeAdapter;
import com.didi.rider.net.entity.trip.DeliveryExtraEntity;
import com.didi.rider.net.entity.trip.DeliveryExtraEntity_TypeAdapter;
import com.didi.rider.net.entity.trip.RejectOrderEntity;
import com.didi.rider.net.entity.trip.RejectOrderEntity_RejectOrderItem_TypeAdapter;
import com.didi.rider.net.entity.trip.RejectOrderEntity_TypeAdapter;
import com.didi.rider.net.entity.trip.StationEntity;
import com.didi.rider.net.entity.trip.StationEntity_HouseInfo_TypeAdapter;
import com.didi.rider.net.entity.trip.StationEntity_TypeAdapter;
import com.didi.rider.net.entity.trip.TakenMealCheck;
import com.didi.rider.net.entity.trip.TitleSubtitle;
import com.didi.rider.net.entity.trip.TripEntity;
import com.didi.rider.net.entity.trip.TripEntity_NodeCountEntity_TypeAdapter;
import com.didi.rider.net.entity.trip.TripEntity_RiderEntity_TypeAdapter;
import com.didi.rider.net.entity.trip.TripEntity_TypeAdapter;
import com.didi.rider.net.entity.trip.TripInfoSummaryItemEntity_TypeAdapter;
import com.didi.rider.net.entity.trip.TripNoticeEntity;
import com.didi.rider.net.entity.trip.TripNoticeEntity_TypeAdapter;
import com.didi.rider.net.entity.trip.UnconfirmedDeliveryEntity;
import com.didi.rider.net.entity.trip.UnconfirmedDeliveryEntity_TypeAdapter;
import com.didi.rider.net.entity.trip.WorkStatusEntity;
import com.didi.rider.net.entity.trip.WorkStatusEntity_DialogContent_TypeAdapter;
import com.didi.rider.net.entity.trip.WorkStatusEntity_TypeAdapter;
import com.didi.rider.net.entity.triplist.DeliveryEntity2;
import com.didi.rider.net.entity.triplist.DeliveryListEntity_TypeAdapter;
import com.didi.rider.net.entity.triplist.TripDay;
import com.didi.rider.net.entity.triplist.TripDetailEntity;
import com.didi.rider.net.entity.triplist.TripDetailEntity_TypeAdapter;
import com.didi.rider.net.entity.triplist.TripDetailOrderUnitEntity_TypeAdapter;
import com.didi.rider.net.entity.triplist.TripFeeSummary;
import com.didi.rider.net.entity.triplist.TripIncomeDetailEntity_TypeAdapter;
import com.didi.rider.net.entity.triplist.TripListDataEntity_TypeAdapter;
import com.didi.rider.net.entity.triplist.TripListEntity_TypeAdapter;
import com.didi.rider.net.entity.triplist.TripListItemEntity_TypeAdapter;
import com.didi.rider.net.entity.triplist.TripOrder;
import com.didi.rider.net.entity.triplist.TripPage;
import com.didi.rider.net.entity.triplist.TripRecord;
import com.didi.rider.net.entity.tripoverview.DeliveryDetailEntity;
import com.didi.rider.net.entity.tripoverview.DeliveryDetailEntity_Fee_TypeAdapter;
import com.didi.rider.net.entity.tripoverview.DeliveryDetailEntity_Meal_TypeAdapter;
import com.didi.rider.net.entity.tripoverview.DeliveryDetailEntity_SendInfo_TypeAdapter;
import com.didi.rider.net.entity.tripoverview.DeliveryDetailEntity_TakeInfo_TypeAdapter;
import com.didi.rider.net.entity.tripoverview.DeliveryDetailEntity_TypeAdapter;
import com.didi.rider.net.entity.tripoverview.OnGoingStationListEntity_TypeAdapter;
import com.didi.rider.net.entity.tripoverview.StationDetailEntity;
import com.didi.rider.net.entity.tripoverview.StationDetailEntity_DeliveryEntity_TypeAdapter;
import com.didi.rider.net.entity.tripoverview.StationDetailEntity_StationDetailEta_TypeAdapter;
import com.didi.rider.net.entity.tripoverview.StationDetailEntity_TypeAdapter;
import com.didi.rider.net.entity.tripoverview.TripOverviewEntity;
import com.didi.rider.net.entity.user.AccountEntity_TypeAdapter;
import com.didi.rider.net.entity.user.DynamicMenuEntity;
import com.didi.rider.net.entity.user.DynamicMenuEntity_TypeAdapter;
import com.didi.rider.net.entity.user.UserInfoEntity;
import com.didi.rider.net.entity.user.UserInfoEntity_LevelInfoEntity_TypeAdapter;
import com.didi.rider.net.entity.user.UserInfoEntity_RiderCenterEntity_TypeAdapter;
import com.didi.rider.net.entity.user.UserInfoEntity_TypeAdapter;
import com.didi.rider.net.entity.user.UserVerifyEntity;
import com.didi.rider.net.entity.user.UserVerifyEntity_TypeAdapter;
import com.didi.rider.net.entity.user.UserVerifyEntity_VerifyItem_TypeAdapter;
import com.didi.rider.net.entity.user.WithdrawEntity;
import com.didi.rider.net.rpc.RpcResult_TypeFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Package-private, so only classes in this package can call createGson. It declares no fields, so
 * every call starts from an empty builder and keeps no state afterwards.
 */
final class GsonProvider {

    /**
     * 创建添加新的 TypeAdapter 支持的 Gson 实例
     */
    public static Gson createGson() {
        // A new builder is made on every call, so two calls produce two Gson objects that share no
        // adapter instances and each pay the full registration cost. A built Gson is thread-safe,
        // so a caller can keep one result instead of calling this method repeatedly.
        GsonBuilder builder = new GsonBuilder();
        // registerTypeAdapter keys on the exact Class passed in, so an adapter applies to that
        // class only and not to its subclasses. Gson throws IllegalArgumentException for an
        // adapter object that is not a serializer, deserializer, instance creator or TypeAdapter,
        // so a wrong pairing fails here when the builder is filled, not later at parse time.
        builder.registerTypeAdapter(CheckIdentityCallbackEntity.class, new CheckIdentityCallbackEntity_TypeAdapter());
        // Registering RewardEntity does not cover its nested classes. Every request for a type,
        // whether made directly or by another adapter delegating to Gson, is matched by that exact
        // type. This is why BDEntity, CDEntity, DDEntity and the other nested reward classes each
        // get their own line, and a nested class left out here falls back to Gson's reflective
        // handling.
        builder.registerTypeAdapter(RewardEntity.class, new RewardEntity_TypeAdapter());
        builder.registerTypeAdapter(RewardEntity.BDEntity.class, new RewardEntity_BDEntity_TypeAdapter());
        builder.registerTypeAdapter(RewardEntity.CDEntity.class, new RewardEntity_CDEntity_TypeAdapter());
        builder.registerTypeAdapter(RewardEntity.DDEntity.class, new RewardEntity_DDEntity_TypeAdapter());
        builder.registerTypeAdapter(RewardEntity.TimeRangeEntity.class, new RewardEntity_TimeRangeEntity_TypeAdapter());
        builder.registerTypeAdapter(RewardEntity.LevelEntity.class, new RewardEntity_LevelEntity_TypeAdapter());
        builder.registerTypeAdapter(RewardEntity.EffectiveHourEntity.class, new RewardEntity_EffectiveHourEntity_TypeAdapter());
        // BaseRewardEntity gets its own key like the others. A class that extends it is not
        // matched by this entry, because the match is on exact class, not hierarchy.
        builder.registerTypeAdapter(RewardEntity.BaseRewardEntity.class, new RewardEntity_BaseRewardEntity_TypeAdapter());

        // The adapter names here do not follow the entity names: ActionEntity is handled by the
        // adapter class named DialogExtraEntity_TypeAdapter, and WalletEntity by
        // AchievementEntity_TypeAdapter. To change how either entity is parsed, look for it under
        // the adapter's name.
        builder.registerTypeAdapter(ActionEntity.class, new DialogExtraEntity_TypeAdapter());
        builder.registerTypeAdapter(WalletEntity.class, new AchievementEntity_TypeAdapter());
        // This is the top-level TimeEntity. MerchantTimeoutInfoEntity.TimeEntity further down is a
        // different class with its own key, so editing one adapter leaves the other type's parsing
        // untouched.
        builder.registerTypeAdapter(TimeEntity.class, new TimeEntity_TypeAdapter());

        // ConfigEntity and its nested ProblemList, RefuseOrderReasonItem and ProblemItem are four
        // separate keys. If a nested class is moved or renamed, both the key here and the matching
        // import must follow it, or that type falls back to default handling.
        builder.registerTypeAdapter(ConfigEntity.class, new ConfigEntity_TypeAdapter());
        builder.registerTypeAdapter(ConfigEntity.ProblemList.class, new ConfigEntity_ProblemList_TypeAdapter());
        builder.registerTypeAdapter(ConfigEntity.RefuseOrderReasonItem.class, new ConfigEntity_RefuseOrderReasonItem_TypeAdapter());
        builder.registerTypeAdapter(ConfigEntity.ProblemItem.class, new ConfigEntity_ProblemItem_TypeAdapter());

        // The delivery detail and its four nested parts (take, send, meal, fee) are five
        // independent keys. Their order within this group has no effect, since each lookup matches
        // exactly one class.
        builder.registerTypeAdapter(DeliveryDetailEntity.class, new DeliveryDetailEntity_TypeAdapter());
        builder.registerTypeAdapter(DeliveryDetailEntity.TakeInfo.class, new DeliveryDetailEntity_TakeInfo_TypeAdapter());
        builder.registerTypeAdapter(DeliveryDetailEntity.SendInfo.class, new DeliveryDetailEntity_SendInfo_TypeAdapter());
        builder.registerTypeAdapter(DeliveryDetailEntity.Meal.class, new DeliveryDetailEntity_Meal_TypeAdapter());
        builder.registerTypeAdapter(DeliveryDetailEntity.Fee.class, new DeliveryDetailEntity_Fee_TypeAdapter());

        // StationDetailEntity.DeliveryEntity is a nested class, distinct from the trip package's
        // DeliveryEntity registered near the end of this round. Both entries are needed, and
        // swapping the keys would send one kind of delivery through the other's adapter.
        builder.registerTypeAdapter(StationDetailEntity.class, new StationDetailEntity_TypeAdapter());
        builder.registerTypeAdapter(StationDetailEntity.DeliveryEntity.class, new StationDetailEntity_DeliveryEntity_TypeAdapter());
        builder.registerTypeAdapter(StationDetailEntity.StationDetailEta.class, new StationDetailEntity_StationDetailEta_TypeAdapter());

        // TripOverviewEntity is handled by the adapter named OnGoingStationListEntity_TypeAdapter,
        // another pairing where the adapter's name does not match its entity.
        builder.registerTypeAdapter(TripOverviewEntity.class, new OnGoingStationListEntity_TypeAdapter());
        // GlobalPrecallEntity keeps an adapter of matching name and has no nested classes
        // registered, so only the exact class is covered.
        builder.registerTypeAdapter(GlobalPrecallEntity.class, new GlobalPrecallEntity_TypeAdapter());

        //仓接入添加新的 TypeAdapter 支持的 Gson 实例
        builder.registerTypeAdapter(VehiclesEntity.class, new VehiclesEntity_TypeAdapter());
        // In the cabinet group, CabinetSettingEntity is handled by
        // ConfigurationEntity_TypeAdapter, CabinetTypeEntity (singular) by
        // CabinetsTypeEntity_TypeAdapter, and VehicleItemEntity by CarTypeEntity_TypeAdapter.
        // VehiclesEntity and CabinetsEntity, by contrast, use adapters that share their names.
        builder.registerTypeAdapter(CabinetSettingEntity.class, new ConfigurationEntity_TypeAdapter());
        builder.registerTypeAdapter(OrderPreferenceEntity.class, new OrderPreferenceEntity_TypeAdapter());
        builder.registerTypeAdapter(OrderPreferenceEntity.PreferenceEntity.class, new OrderPreferenceEntity_PreferenceEntity_TypeAdapter());
        builder.registerTypeAdapter(OrderPreferenceEntity.SwitchEntity.class, new OrderPreferenceEntity_SwitchEntity_TypeAdapter());
        // OrderWayEntity and its nested OrderWayType are separate keys, just as
        // OrderPreferenceEntity and its two nested classes are on the lines above.
        builder.registerTypeAdapter(OrderWayEntity.class, new OrderWayEntity_TypeAdapter());
        builder.registerTypeAdapter(OrderWayEntity.OrderWayType.class, new OrderWayEntity_OrderWayType_TypeAdapter());
        builder.registerTypeAdapter(PosSettingEntity.class, new PosSettingEntity_TypeAdapter());
        builder.registerTypeAdapter(PosSettingEntity.PosSettingItemEntity.class, new PosSettingEntity_PosSettingItemEntity_TypeAdapter());
        builder.registerTypeAdapter(ChangeCityEntity.class, new ChangeCityEntity_TypeAdapter());
        builder.registerTypeAdapter(CabinetTypeEntity.class, new CabinetsTypeEntity_TypeAdapter());
        builder.registerTypeAdapter(CabinetsEntity.class, new CabinetsEntity_TypeAdapter());
        builder.registerTypeAdapter(VehicleItemEntity.class, new CarTypeEntity_TypeAdapter());

        //splash接入
        builder.registerTypeAdapter(SplashEntity.class, new SplashEntity_TypeAdapter());
        // The nested splash element class needs its own entry; SplashEntity's entry alone does not
        // reach it.
        builder.registerTypeAdapter(SplashEntity.SplashElementEntity.class, new SplashEntity_SplashElementEntity_TypeAdapter());

        //消息列表,消息订阅
        builder.registerTypeAdapter(MessageListEntity.class, new MessageListEntity_TypeAdapter());
        builder.registerTypeAdapter(MessageSubscribeEntity.class, new MessageSubscribeEntity_TypeAdapter());
        // AppMessageItemEntity is registered alongside the list and subscription entities, and
        // each of the three is looked up independently.
        builder.registerTypeAdapter(AppMessageItemEntity.class, new AppMessageItemEntity_TypeAdapter());

        // Most of the trip-list entities are handled by adapters with different names:
        // DeliveryEntity2 by DeliveryListEntity_TypeAdapter, TripFeeSummary by
        // TripIncomeDetailEntity_TypeAdapter, TripOrder by TripDetailOrderUnitEntity_TypeAdapter,
        // TripRecord by TripListItemEntity_TypeAdapter, TripPage by TripListDataEntity_TypeAdapter
        // and TripDay by TripListEntity_TypeAdapter. Only TripDetailEntity keeps a matching
        // adapter name.
        builder.registerTypeAdapter(DeliveryEntity2.class, new DeliveryListEntity_TypeAdapter());
        builder.registerTypeAdapter(TripFeeSummary.class, new TripIncomeDetailEntity_TypeAdapter());
        builder.registerTypeAdapter(TripOrder.class, new TripDetailOrderUnitEntity_TypeAdapter());
        builder.registerTypeAdapter(TripRecord.class, new TripListItemEntity_TypeAdapter());
        builder.registerTypeAdapter(TripDetailEntity.class, new TripDetailEntity_TypeAdapter());
        builder.registerTypeAdapter(TripPage.class, new TripListDataEntity_TypeAdapter());
        builder.registerTypeAdapter(TripDay.class, new TripListEntity_TypeAdapter());

        // BannerEntity and BannerEntity.BannerItem are two keys; the nested item class is not
        // covered by the outer class's entry.
        builder.registerTypeAdapter(BannerEntity.class, new BannerEntity_TypeAdapter());
        builder.registerTypeAdapter(BannerEntity.BannerItem.class, new BannerEntity_BannerItem_TypeAdapter());

        builder.registerTypeAdapter(DeliveryExtraEntity.class, new DeliveryExtraEntity_TypeAdapter());

        // The nested Message class of CheckDeliveryStatusEntity gets its own entry, separate from
        // the outer status entity.
        builder.registerTypeAdapter(CheckDeliveryStatusEntity.class, new CheckDeliveryStatusEntity_TypeAdapter());
        builder.registerTypeAdapter(CheckDeliveryStatusEntity.Message.class, new CheckDeliveryStatusEntity_Message_TypeAdapter());

        // TitleSubtitle is handled by TripInfoSummaryItemEntity_TypeAdapter. A few lines down,
        // WorkStatusEntity.DialogContent gets a key of its own apart from WorkStatusEntity.
        builder.registerTypeAdapter(TitleSubtitle.class, new TripInfoSummaryItemEntity_TypeAdapter());
        builder.registerTypeAdapter(UnconfirmedDeliveryEntity.class, new UnconfirmedDeliveryEntity_TypeAdapter());
        builder.registerTypeAdapter(WorkStatusEntity.class, new WorkStatusEntity_TypeAdapter());
        builder.registerTypeAdapter(WorkStatusEntity.DialogContent.class, new WorkStatusEntity_DialogContent_TypeAdapter());

        builder.registerTypeAdapter(TripNoticeEntity.class, new TripNoticeEntity_TypeAdapter());
        // TakenMealCheck is handled by CheckTakenDeliveryEntity_TypeAdapter, whose name does not
        // match it.
        builder.registerTypeAdapter(TakenMealCheck.class, new CheckTakenDeliveryEntity_TypeAdapter());

        // Each outer trip entity below is followed by its nested classes (RejectOrderItem,
        // HouseInfo, RiderEntity, NodeCountEntity). Each nested class is a separate lookup.
        builder.registerTypeAdapter(RejectOrderEntity.class, new RejectOrderEntity_TypeAdapter());
        builder.registerTypeAdapter(RejectOrderEntity.RejectOrderItem.class, new RejectOrderEntity_RejectOrderItem_TypeAdapter());
        builder.registerTypeAdapter(StationEntity.class, new StationEntity_TypeAdapter());
        builder.registerTypeAdapter(StationEntity.HouseInfo.class, new StationEntity_HouseInfo_TypeAdapter());
        builder.registerTypeAdapter(TripEntity.class, new TripEntity_TypeAdapter());
        builder.registerTypeAdapter(TripEntity.RiderEntity.class, new TripEntity_RiderEntity_TypeAdapter());
        builder.registerTypeAdapter(TripEntity.NodeCountEntity.class, new TripEntity_NodeCountEntity_TypeAdapter());
        // This is the trip package's DeliveryEntity. StationDetailEntity.DeliveryEntity above and
        // DeliveryEntity2 in the trip list are two further distinct keys.
        builder.registerTypeAdapter(DeliveryEntity.class, new DeliveryEntity_TypeAdapter());

        //V我模块 (账户 + 设置)
        builder.registerTypeAdapter(DynamicMenuEntity.class, new DynamicMenuEntity_TypeAdapter());
        // WithdrawEntity is handled by AccountEntity_TypeAdapter. The user-info and verification
        // entities below use adapters named after them.
        builder.registerTypeAdapter(WithdrawEntity.class, new AccountEntity_TypeAdapter());
        builder.registerTypeAdapter(UserInfoEntity.class, new UserInfoEntity_TypeAdapter());
        // UserInfoEntity's nested RiderCenterEntity and LevelInfoEntity each need their own key,
        // as do the nested VerifyItem class and MenuItemEntity further down.
        builder.registerTypeAdapter(UserInfoEntity.RiderCenterEntity.class, new UserInfoEntity_RiderCenterEntity_TypeAdapter());
        builder.registerTypeAdapter(UserInfoEntity.LevelInfoEntity.class, new UserInfoEntity_LevelInfoEntity_TypeAdapter());
        builder.registerTypeAdapter(UserVerifyEntity.class, new UserVerifyEntity_TypeAdapter());
        builder.registerTypeAdapter(UserVerifyEntity.VerifyItem.class, new UserVerifyEntity_VerifyItem_TypeAdapter());
        builder.registerTypeAdapter(MenuItemEntity.class, new MenuItemEntity_TypeAdapter());

        //商户接单超时
        builder.registerTypeAdapter(MerchantTimeoutInfoEntity.class, new MerchantTimeoutInfoEntity_TypeAdapter());
        // Each of the three nested MerchantTimeoutInfoEntity classes is looked up on its own. Its
        // nested TimeEntity is not the top-level TimeEntity registered near the start.
        builder.registerTypeAdapter(MerchantTimeoutInfoEntity.StateEntity.class, new MerchantTimeoutInfoEntity_StateEntity_TypeAdapter());
        builder.registerTypeAdapter(MerchantTimeoutInfoEntity.ConfirmEntity.class, new MerchantTimeoutInfoEntity_ConfirmEntity_TypeAdapter());
        builder.registerTypeAdapter(MerchantTimeoutInfoEntity.TimeEntity.class, new MerchantTimeoutInfoEntity_TimeEntity_TypeAdapter());
        // CheckLocationEntity sits in this group but is a top-level entity, not a nested class of
        // MerchantTimeoutInfoEntity.
        builder.registerTypeAdapter(CheckLocationEntity.class, new CheckLocationEntity_TypeAdapter());

        //卡券
        builder.registerTypeAdapter(CardListEntity.class, new CardListEntity_TypeAdapter());
        // The nested card item class gets its own entry, like the other nested classes above.
        builder.registerTypeAdapter(CardListEntity.CardListItemEntity.class, new CardListEntity_CardListItemEntity_TypeAdapter());

        //消息中心
        builder.registerTypeAdapter(PullingInfoEntity.class, new PullingInfoEntity_TypeAdapter());
        // MessageSyncEntity is handled by MessageEntity_TypeAdapter. The other message-center
        // entities use adapters named after them.
        builder.registerTypeAdapter(MessageSyncEntity.class, new MessageEntity_TypeAdapter());
        builder.registerTypeAdapter(MessageTypeListNetEntity.class, new MessageTypeListNetEntity_TypeAdapter());
        builder.registerTypeAdapter(MessageItemEntity.class, new MessageItemEntity_TypeAdapter());
        builder.registerTypeAdapter(MessageTypeItemNetEntity.class, new MessageTypeItemNetEntity_TypeAdapter());

        //降级开关实体类
        builder.registerTypeAdapter(DowngradeToggleEntity.class, new DowngradeToggleEntity_TypeAdapter());

        // The same adapters are registered a second time with fresh instances.
        builder.registerTypeAdapter(CheckIdentityCallbackEntity.class, new CheckIdentityCallbackEntity_TypeAdapter());
        // For a repeated class, the entry made here wins: Gson places later registrations ahead of
        // earlier ones, so lookups reach the adapter objects created in this second round. The
        // first-round objects stay in the builder but are never reached for these types. A change
        // to any pairing must therefore be made in this round, because an edit made only above is
        // shadowed here.
        builder.registerTypeAdapter(RewardEntity.class, new RewardEntity_TypeAdapter());
        builder.registerTypeAdapter(RewardEntity.BDEntity.class, new RewardEntity_BDEntity_TypeAdapter());
        builder.registerTypeAdapter(RewardEntity.CDEntity.class, new RewardEntity_CDEntity_TypeAdapter());
        builder.registerTypeAdapter(RewardEntity.DDEntity.class, new RewardEntity_DDEntity_TypeAdapter());
        builder.registerTypeAdapter(RewardEntity.TimeRangeEntity.class, new RewardEntity_TimeRangeEntity_TypeAdapter());
        builder.registerTypeAdapter(RewardEntity.LevelEntity.class, new RewardEntity_LevelEntity_TypeAdapter());
        builder.registerTypeAdapter(RewardEntity.EffectiveHourEntity.class, new RewardEntity_EffectiveHourEntity_TypeAdapter());
        builder.registerTypeAdapter(RewardEntity.BaseRewardEntity.class, new RewardEntity_BaseRewardEntity_TypeAdapter());

        // As above, ActionEntity and WalletEntity go to adapters under other names. Since these
        // entries are the ones consulted, changing either pairing here changes parsing even if the
        // first-round line is left as is.
        builder.registerTypeAdapter(ActionEntity.class, new DialogExtraEntity_TypeAdapter());
        builder.registerTypeAdapter(WalletEntity.class, new AchievementEntity_TypeAdapter());
        builder.registerTypeAdapter(TimeEntity.class, new TimeEntity_TypeAdapter());

        builder.registerTypeAdapter(ConfigEntity.class, new ConfigEntity_TypeAdapter());
        builder.registerTypeAdapter(ConfigEntity.ProblemList.class, new ConfigEntity_ProblemList_TypeAdapter());
        builder.registerTypeAdapter(ConfigEntity.RefuseOrderReasonItem.class, new ConfigEntity_RefuseOrderReasonItem_TypeAdapter());
        builder.registerTypeAdapter(ConfigEntity.ProblemItem.class, new ConfigEntity_ProblemItem_TypeAdapter());

        // The delivery detail group repeats its five keys unchanged. Order within the group still
        // has no effect; only the order of the two rounds matters.
        builder.registerTypeAdapter(DeliveryDetailEntity.class, new DeliveryDetailEntity_TypeAdapter());
        builder.registerTypeAdapter(DeliveryDetailEntity.TakeInfo.class, new DeliveryDetailEntity_TakeInfo_TypeAdapter());
        builder.registerTypeAdapter(DeliveryDetailEntity.SendInfo.class, new DeliveryDetailEntity_SendInfo_TypeAdapter());
        builder.registerTypeAdapter(DeliveryDetailEntity.Meal.class, new DeliveryDetailEntity_Meal_TypeAdapter());
        builder.registerTypeAdapter(DeliveryDetailEntity.Fee.class, new DeliveryDetailEntity_Fee_TypeAdapter());

        builder.registerTypeAdapter(StationDetailEntity.class, new StationDetailEntity_TypeAdapter());
        builder.registerTypeAdapter(StationDetailEntity.DeliveryEntity.class, new StationDetailEntity_DeliveryEntity_TypeAdapter());
        builder.registerTypeAdapter(StationDetailEntity.StationDetailEta.class, new StationDetailEntity_StationDetailEta_TypeAdapter());

        // This is the same TripOverviewEntity key as above. This later entry is the one Gson
        // consults first.
        builder.registerTypeAdapter(TripOverviewEntity.class, new OnGoingStationListEntity_TypeAdapter());
        builder.registerTypeAdapter(GlobalPrecallEntity.class, new GlobalPrecallEntity_TypeAdapter());

        builder.registerTypeAdapter(VehiclesEntity.class, new VehiclesEntity_TypeAdapter());
        // The cabinet pairings repeat with the same mismatched adapter names (ConfigurationEntity,
        // CabinetsTypeEntity, CarTypeEntity), and these copies are the ones in effect.
        builder.registerTypeAdapter(CabinetSettingEntity.class, new ConfigurationEntity_TypeAdapter());
        builder.registerTypeAdapter(OrderPreferenceEntity.class, new OrderPreferenceEntity_TypeAdapter());
        builder.registerTypeAdapter(OrderPreferenceEntity.PreferenceEntity.class, new OrderPreferenceEntity_PreferenceEntity_TypeAdapter());
        builder.registerTypeAdapter(OrderPreferenceEntity.SwitchEntity.class, new OrderPreferenceEntity_SwitchEntity_TypeAdapter());
        builder.registerTypeAdapter(OrderWayEntity.class, new OrderWayEntity_TypeAdapter());
        builder.registerTypeAdapter(OrderWayEntity.OrderWayType.class, new OrderWayEntity_OrderWayType_TypeAdapter());
        builder.registerTypeAdapter(PosSettingEntity.class, new PosSettingEntity_TypeAdapter());
        builder.registerTypeAdapter(PosSettingEntity.PosSettingItemEntity.class, new PosSettingEntity_PosSettingItemEntity_TypeAdapter());
        builder.registerTypeAdapter(ChangeCityEntity.class, new ChangeCityEntity_TypeAdapter());
        builder.registerTypeAdapter(CabinetTypeEntity.class, new CabinetsTypeEntity_TypeAdapter());
        builder.registerTypeAdapter(CabinetsEntity.class, new CabinetsEntity_TypeAdapter());
        builder.registerTypeAdapter(VehicleItemEntity.class, new CarTypeEntity_TypeAdapter());

        builder.registerTypeAdapter(SplashEntity.class, new SplashEntity_TypeAdapter());
        builder.registerTypeAdapter(SplashEntity.SplashElementEntity.class, new SplashEntity_SplashElementEntity_TypeAdapter());

        builder.registerTypeAdapter(MessageListEntity.class, new MessageListEntity_TypeAdapter());
        builder.registerTypeAdapter(MessageSubscribeEntity.class, new MessageSubscribeEntity_TypeAdapter());
        builder.registerTypeAdapter(AppMessageItemEntity.class, new AppMessageItemEntity_TypeAdapter());

        // The trip-list pairings repeat exactly, including every adapter whose name differs from
        // its entity.
        builder.registerTypeAdapter(DeliveryEntity2.class, new DeliveryListEntity_TypeAdapter());
        builder.registerTypeAdapter(TripFeeSummary.class, new TripIncomeDetailEntity_TypeAdapter());
        builder.registerTypeAdapter(TripOrder.class, new TripDetailOrderUnitEntity_TypeAdapter());
        builder.registerTypeAdapter(TripRecord.class, new TripListItemEntity_TypeAdapter());
        builder.registerTypeAdapter(TripDetailEntity.class, new TripDetailEntity_TypeAdapter());
        builder.registerTypeAdapter(TripPage.class, new TripListDataEntity_TypeAdapter());
        builder.registerTypeAdapter(TripDay.class, new TripListEntity_TypeAdapter());

        builder.registerTypeAdapter(BannerEntity.class, new BannerEntity_TypeAdapter());
        builder.registerTypeAdapter(BannerEntity.BannerItem.class, new BannerEntity_BannerItem_TypeAdapter());

        builder.registerTypeAdapter(DeliveryExtraEntity.class, new DeliveryExtraEntity_TypeAdapter());

        // The outer entity and its nested Message class are repeated as two keys, matching the
        // first round.
        builder.registerTypeAdapter(CheckDeliveryStatusEntity.class, new CheckDeliveryStatusEntity_TypeAdapter());
        builder.registerTypeAdapter(CheckDeliveryStatusEntity.Message.class, new CheckDeliveryStatusEntity_Message_TypeAdapter());

        builder.registerTypeAdapter(TitleSubtitle.class, new TripInfoSummaryItemEntity_TypeAdapter());
        builder.registerTypeAdapter(UnconfirmedDeliveryEntity.class, new UnconfirmedDeliveryEntity_TypeAdapter());
        builder.registerTypeAdapter(WorkStatusEntity.class, new WorkStatusEntity_TypeAdapter());
        builder.registerTypeAdapter(WorkStatusEntity.DialogContent.class, new WorkStatusEntity_DialogContent_TypeAdapter());

        builder.registerTypeAdapter(TripNoticeEntity.class, new TripNoticeEntity_TypeAdapter());
        // TakenMealCheck again goes to CheckTakenDeliveryEntity_TypeAdapter, and this is the
        // instance lookups reach.
        builder.registerTypeAdapter(TakenMealCheck.class, new CheckTakenDeliveryEntity_TypeAdapter());

        builder.registerTypeAdapter(RejectOrderEntity.class, new RejectOrderEntity_TypeAdapter());
        builder.registerTypeAdapter(RejectOrderEntity.RejectOrderItem.class, new RejectOrderEntity_RejectOrderItem_TypeAdapter());
        // The station and trip entities with their nested classes repeat here. The trip
        // DeliveryEntity on the last line of this group is still distinct from
        // StationDetailEntity.DeliveryEntity.
        builder.registerTypeAdapter(StationEntity.class, new StationEntity_TypeAdapter());
        builder.registerTypeAdapter(StationEntity.HouseInfo.class, new StationEntity_HouseInfo_TypeAdapter());
        builder.registerTypeAdapter(TripEntity.class, new TripEntity_TypeAdapter());
        builder.registerTypeAdapter(TripEntity.RiderEntity.class, new TripEntity_RiderEntity_TypeAdapter());
        builder.registerTypeAdapter(TripEntity.NodeCountEntity.class, new TripEntity_NodeCountEntity_TypeAdapter());
        builder.registerTypeAdapter(DeliveryEntity.class, new DeliveryEntity_TypeAdapter());

        builder.registerTypeAdapter(DynamicMenuEntity.class, new DynamicMenuEntity_TypeAdapter());
        // WithdrawEntity again goes to AccountEntity_TypeAdapter, and this later entry is the one
        // used.
        builder.registerTypeAdapter(WithdrawEntity.class, new AccountEntity_TypeAdapter());
        builder.registerTypeAdapter(UserInfoEntity.class, new UserInfoEntity_TypeAdapter());
        builder.registerTypeAdapter(UserInfoEntity.RiderCenterEntity.class, new UserInfoEntity_RiderCenterEntity_TypeAdapter());
        builder.registerTypeAdapter(UserInfoEntity.LevelInfoEntity.class, new UserInfoEntity_LevelInfoEntity_TypeAdapter());
        builder.registerTypeAdapter(UserVerifyEntity.class, new UserVerifyEntity_TypeAdapter());
        builder.registerTypeAdapter(UserVerifyEntity.VerifyItem.class, new UserVerifyEntity_VerifyItem_TypeAdapter());
        builder.registerTypeAdapter(MenuItemEntity.class, new MenuItemEntity_TypeAdapter());

        builder.registerTypeAdapter(MerchantTimeoutInfoEntity.class, new MerchantTimeoutInfoEntity_TypeAdapter());
        builder.registerTypeAdapter(MerchantTimeoutInfoEntity.StateEntity.class, new MerchantTimeoutInfoEntity_StateEntity_TypeAdapter());
        builder.registerTypeAdapter(MerchantTimeoutInfoEntity.ConfirmEntity.class, new MerchantTimeoutInfoEntity_ConfirmEntity_TypeAdapter());
        // This is the nested timeout TimeEntity again, still a separate key from the top-level
        // TimeEntity repeated near the start of this round.
        builder.registerTypeAdapter(MerchantTimeoutInfoEntity.TimeEntity.class, new MerchantTimeoutInfoEntity_TimeEntity_TypeAdapter());
        builder.registerTypeAdapter(CheckLocationEntity.class, new CheckLocationEntity_TypeAdapter());

        builder.registerTypeAdapter(CardListEntity.class, new CardListEntity_TypeAdapter());
        builder.registerTypeAdapter(CardListEntity.CardListItemEntity.class, new CardListEntity_CardListItemEntity_TypeAdapter());

        builder.registerTypeAdapter(PullingInfoEntity.class, new PullingInfoEntity_TypeAdapter());
        // MessageSyncEntity again goes to MessageEntity_TypeAdapter, and this entry takes
        // precedence over its first-round twin.
        builder.registerTypeAdapter(MessageSyncEntity.class, new MessageEntity_TypeAdapter());
        builder.registerTypeAdapter(MessageTypeListNetEntity.class, new MessageTypeListNetEntity_TypeAdapter());
        builder.registerTypeAdapter(MessageItemEntity.class, new MessageItemEntity_TypeAdapter());
        builder.registerTypeAdapter(MessageTypeItemNetEntity.class, new MessageTypeItemNetEntity_TypeAdapter());

        // This is the last exact-class registration; only factories follow.
        builder.registerTypeAdapter(DowngradeToggleEntity.class, new DowngradeToggleEntity_TypeAdapter());

        // The factory is registered after every exact-class adapter, so Gson asks it ahead of all
        // the adapters added in this method. For any type it does not handle it has to return
        // null, so that the lookup falls through to the entries above.
        builder.registerTypeAdapterFactory(new RpcResult_TypeFactory());
        // A second instance of the same factory class is added, and Gson places it ahead of the
        // one on the previous line. This instance answers every type it claims, and the earlier
        // one is reached only for types this one declines.
        builder.registerTypeAdapterFactory(new RpcResult_TypeFactory());

        // create copies the registrations into the Gson it returns. The builder is a local that is
        // dropped afterwards, so nothing can add adapters to the returned instance later.
        return builder.create();
    }

}
