/*
 * Describes the app's ObjectBox database schema in code and hands it to a store builder.
 * buildModelBytes records the last entity, index and relation ids, then lets one define method per
 * entity add its properties, ids, uids and flags, and serializes the result. buildBoxStoreModel
 * wraps those bytes in a BoxStoreBuilder and registers the eight matching generated EntityInfo
 * objects. DatabaseHolder adds a name and an Android context to that builder and builds the store.
 * The ids and uids here must stay as they are, because the store checks them against those saved
 * in an existing database file.
 */
package app.data;

import com.draratia.app.core.bean.BadgeBeanEntity_;
import com.draratia.app.core.bean.DailyActiveTimeEntity_;
import com.draratia.app.core.bean.DailyStepCountEntity_;
import com.draratia.app.core.bean.DrinkCupCountEntity_;
import com.draratia.app.core.bean.HealthEntry_;
import com.draratia.app.core.bean.LevelBeanEntity_;
import com.draratia.app.core.bean.PlankBean_;
import com.draratia.app.core.sleep.SleepRecordBean_;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.model.EntityFlags;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;

public class ObjectBoxModel {

    /**
     * Returns the serialized model. Each call starts from a new ModelBuilder, so nothing is kept
     * between calls.
     */
    public static byte[] buildModelBytes() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // Entity ids 1 to 8 are all taken below, and the highest, 8 with this uid, belongs to
        // SleepRecordBean. A new entity must raise this pair to its own id and uid.
        modelBuilder.lastEntityId(8, 7674848923498071055L);
        // Zero ids fit a model with no indexes or relations, and none of the entities below
        // declares either.
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);
        defineBadgeBeanEntity(modelBuilder);
        defineDailyActiveTimeEntity(modelBuilder);
        defineDailyStepCountEntity(modelBuilder);
        defineDrinkCupCountEntity(modelBuilder);
        defineHealthEntryEntity(modelBuilder);
        defineLevelBeanEntity(modelBuilder);
        definePlankBeanEntity(modelBuilder);
        defineSleepRecordEntity(modelBuilder);
        return modelBuilder.build();
    }

    /**
     * Returns an unbuilt builder so callers can still set options such as a name or context before
     * build(). DatabaseHolder uses it both with and without a name.
     */
    public static BoxStoreBuilder buildBoxStoreModel() {
        BoxStoreBuilder storeModel = new BoxStoreBuilder(buildModelBytes());
        // Each EntityInfo registered here must match an entity defined in buildModelBytes, and all
        // eight appear in both lists.
        storeModel.entity(BadgeBeanEntity_.__INSTANCE);
        storeModel.entity(DailyActiveTimeEntity_.__INSTANCE);
        storeModel.entity(DailyStepCountEntity_.__INSTANCE);
        storeModel.entity(DrinkCupCountEntity_.__INSTANCE);
        storeModel.entity(HealthEntry_.__INSTANCE);
        storeModel.entity(LevelBeanEntity_.__INSTANCE);
        storeModel.entity(PlankBean_.__INSTANCE);
        storeModel.entity(SleepRecordBean_.__INSTANCE);
        return storeModel;
    }

    public static void defineBadgeBeanEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BadgeBeanEntity");
        // lastPropertyId(8, ...) is the same pair as the count property's id and uid, the highest
        // of the ids 1 to 8 used here.
        entityBuilder.id(3, 2126184872252503408L).lastPropertyId(8, 8469867182135747228L);
        // USE_NO_ARG_CONSTRUCTOR has ObjectBox create objects through a no-argument constructor
        // and then fill their fields, so each entity class needs one. Every entity below sets this
        // flag.
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        // The id property carries PropertyFlags.ID, the other numeric ones NOT_NULL.
        entityBuilder.property("id", PropertyType.Long).id(1, 7363351627946071044L).flags(PropertyFlags.ID);
        entityBuilder.property("badgeId", PropertyType.Int).id(2, 8450587025952058635L).flags(PropertyFlags.NOT_NULL);
        // String properties carry no flags, so unlike the NOT_NULL numeric ones they are not
        // marked non-null.
        entityBuilder.property("shareTitle", PropertyType.String).id(3, 3546533873722062706L);
        // count holds property id 8, the entity's last property id, although it is declared fourth
        // among the properties.
        entityBuilder.property("count", PropertyType.Int).id(8, 8469867182135747228L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("badgeTitle", PropertyType.String).id(4, 8385178914596388773L);
        entityBuilder.property("shareContent", PropertyType.String).id(5, 9029735599631680626L);
        entityBuilder.property("category", PropertyType.Int).id(6, 7268244083831977241L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("creatTime", PropertyType.Long).id(7, 4905582138624886824L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.entityDone();
    }

    public static void defineDailyActiveTimeEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DailyActiveTimeEntity");
        // lastPropertyId 3 is dayTime's id and uid, the highest of the three properties declared
        // below.
        entityBuilder.id(2, 8801838906105900465L).lastPropertyId(3, 2229639911712743066L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entityBuilder.property("id", PropertyType.Long).id(1, 8989984270230779661L).flags(PropertyFlags.ID);
        entityBuilder.property("activeTime", PropertyType.Long).id(2, 2822757780924842644L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("dayTime", PropertyType.Long).id(3, 2229639911712743066L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.entityDone();
    }

    public static void defineDailyStepCountEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DailyStepCountEntity");
        // Property ids jump from 1 to 4 and 5, so ids 2 and 3 are not used by this entity.
        // lastPropertyId 5 is stepCount's pair, the highest id in use.
        entityBuilder.id(1, 8611939580237170514L).lastPropertyId(5, 7670541899237086315L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entityBuilder.property("id", PropertyType.Long).id(1, 4057418733456222441L).flags(PropertyFlags.ID);
        entityBuilder.property("dayTime", PropertyType.Long).id(4, 6674797433569744505L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("stepCount", PropertyType.Int).id(5, 7670541899237086315L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.entityDone();
    }

    public static void defineDrinkCupCountEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DrinkCupCountEntity");
        entityBuilder.id(5, 37307352354689150L).lastPropertyId(3, 4299388151871358390L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entityBuilder.property("id", PropertyType.Long).id(1, 8002906643602874368L).flags(PropertyFlags.ID);
        entityBuilder.property("dayTime", PropertyType.Long).id(2, 7992535499657483161L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("drinkCupCount", PropertyType.Int).id(3, 4299388151871358390L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.entityDone();
    }

    public static void defineHealthEntryEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("HealthEntry");
        entityBuilder.id(6, 5463079237309597442L).lastPropertyId(5, 1779746106457193412L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        // This entity's ID property is named _id rather than id, and SleepRecordBean does the
        // same.
        entityBuilder.property("_id", PropertyType.Long).id(1, 7893568352670685695L).flags(PropertyFlags.ID);
        entityBuilder.property("entryName", PropertyType.String).id(2, 8669553507763673288L);
        entityBuilder.property("goal", PropertyType.Int).id(3, 4388853459337275234L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("progressValue", PropertyType.Int).id(4, 6951568064308112100L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("date", PropertyType.Long).id(5, 1779746106457193412L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.entityDone();
    }

    public static void defineLevelBeanEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("LevelBeanEntity");
        entityBuilder.id(4, 692574717673829538L).lastPropertyId(3, 55675537183913562L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entityBuilder.property("id", PropertyType.Long).id(1, 4902477193062936984L).flags(PropertyFlags.ID);
        entityBuilder.property("level", PropertyType.Int).id(2, 519853056828937970L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("creatTime", PropertyType.Long).id(3, 55675537183913562L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.entityDone();
    }

    public static void definePlankBeanEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("PlankBean");
        entityBuilder.id(7, 7959370965374912568L).lastPropertyId(3, 6055352564083454668L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        // Here the ID property comes last, with property id 3, after plankTime (1) and data (2).
        entityBuilder.property("plankTime", PropertyType.Int).id(1, 4720846268642424601L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("data", PropertyType.Long).id(2, 2958931548495836290L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("id", PropertyType.Long).id(3, 6055352564083454668L).flags(PropertyFlags.ID);
        entityBuilder.entityDone();
    }

    public static void defineSleepRecordEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("SleepRecordBean");
        // Entity id 8 and this uid are the same pair passed to lastEntityId in buildModelBytes,
        // because 8 is the highest entity id.
        entityBuilder.id(8, 7674848923498071055L).lastPropertyId(4, 5441497299210718144L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entityBuilder.property("_id", PropertyType.Long).id(1, 3297480437310442258L).flags(PropertyFlags.ID);
        entityBuilder.property("dateZeroTime", PropertyType.Long).id(2, 1091964678662618778L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("sleepTime", PropertyType.Long).id(3, 1475146406100340399L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("wakeUpTime", PropertyType.Long).id(4, 5441497299210718144L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.entityDone();
    }
}
