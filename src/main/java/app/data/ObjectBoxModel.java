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

public class ObjectBoxModel {

    public static byte[] buildModelBytes() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // The last entity id must equal the highest entity id defined below, 8 for
        // SleepRecordBean, with the same uid.
        modelBuilder.lastEntityId(8, 7674848923498071055L);
        // No indexes or relations exist, so both last ids are zero.
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);
        // The order of entities here must match the addEntity calls in buildBoxStoreModel.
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

    public static BoxStoreBuilder buildBoxStoreModel() {
        // The schema bytes and the entity info classes describe the same eight entities; a change
        // to one must be made in the other.
        BoxStoreBuilder storeModel = new BoxStoreBuilder(buildModelBytes());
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
        // The last property id is 8 because "count" was given id 8 after ids 1 to 7, so ids are
        // not in field order.
        entityBuilder.id(3, 2126184872252503408L).lastPropertyId(8, 8469867182135747228L);
        entityBuilder.flags(1);
        // Type 6 is used for long values, 5 for int values and 9 for strings; the id property
        // carries flag 1.
        entityBuilder.property("id", 6).id(1, 7363351627946071044L).flags(1);
        entityBuilder.property("badgeId", 5).id(2, 8450587025952058635L).flags(4);
        entityBuilder.property("shareTitle", 9).id(3, 3546533873722062706L);
        entityBuilder.property("count", 5).id(8, 8469867182135747228L).flags(4);
        entityBuilder.property("badgeTitle", 9).id(4, 8385178914596388773L);
        entityBuilder.property("shareContent", 9).id(5, 9029735599631680626L);
        entityBuilder.property("category", 5).id(6, 7268244083831977241L).flags(4);
        entityBuilder.property("creatTime", 6).id(7, 4905582138624886824L).flags(4);
        entityBuilder.entityDone();
    }

    public static void defineDailyActiveTimeEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DailyActiveTimeEntity");
        entityBuilder.id(2, 8801838906105900465L).lastPropertyId(3, 2229639911712743066L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 8989984270230779661L).flags(1);
        entityBuilder.property("activeTime", 6).id(2, 2822757780924842644L).flags(4);
        entityBuilder.property("dayTime", 6).id(3, 2229639911712743066L).flags(4);
        entityBuilder.entityDone();
    }

    public static void defineDailyStepCountEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DailyStepCountEntity");
        entityBuilder.id(1, 8611939580237170514L).lastPropertyId(5, 7670541899237086315L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 4057418733456222441L).flags(1);
        // Property ids jump from 1 to 4, so 2 and 3 are unused here and must not be given to new
        // properties.
        entityBuilder.property("dayTime", 6).id(4, 6674797433569744505L).flags(4);
        entityBuilder.property("stepCount", 5).id(5, 7670541899237086315L).flags(4);
        entityBuilder.entityDone();
    }

    public static void defineDrinkCupCountEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DrinkCupCountEntity");
        // This uid is far smaller than the others, but it is stored in the database and must not
        // change.
        entityBuilder.id(5, 37307352354689150L).lastPropertyId(3, 4299388151871358390L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 8002906643602874368L).flags(1);
        entityBuilder.property("dayTime", 6).id(2, 7992535499657483161L).flags(4);
        entityBuilder.property("drinkCupCount", 5).id(3, 4299388151871358390L).flags(4);
        entityBuilder.entityDone();
    }

    public static void defineHealthEntryEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("HealthEntry");
        entityBuilder.id(6, 5463079237309597442L).lastPropertyId(5, 1779746106457193412L);
        entityBuilder.flags(1);
        // This entity's id field is "_id", not "id".
        entityBuilder.property("_id", 6).id(1, 7893568352670685695L).flags(1);
        entityBuilder.property("entryName", 9).id(2, 8669553507763673288L);
        entityBuilder.property("goal", 5).id(3, 4388853459337275234L).flags(4);
        entityBuilder.property("progressValue", 5).id(4, 6951568064308112100L).flags(4);
        entityBuilder.property("date", 6).id(5, 1779746106457193412L).flags(4);
        entityBuilder.entityDone();
    }

    public static void defineLevelBeanEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("LevelBeanEntity");
        entityBuilder.id(4, 692574717673829538L).lastPropertyId(3, 55675537183913562L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 4902477193062936984L).flags(1);
        entityBuilder.property("level", 5).id(2, 519853056828937970L).flags(4);
        entityBuilder.property("creatTime", 6).id(3, 55675537183913562L).flags(4);
        entityBuilder.entityDone();
    }

    public static void definePlankBeanEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("PlankBean");
        entityBuilder.id(7, 7959370965374912568L).lastPropertyId(3, 6055352564083454668L);
        entityBuilder.flags(1);
        // The id property is defined last with id 3, so the property order does not decide ids.
        entityBuilder.property("plankTime", 5).id(1, 4720846268642424601L).flags(4);
        entityBuilder.property("data", 6).id(2, 2958931548495836290L).flags(4);
        entityBuilder.property("id", 6).id(3, 6055352564083454668L).flags(1);
        entityBuilder.entityDone();
    }

    public static void defineSleepRecordEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("SleepRecordBean");
        entityBuilder.id(8, 7674848923498071055L).lastPropertyId(4, 5441497299210718144L);
        entityBuilder.flags(1);
        entityBuilder.property("_id", 6).id(1, 3297480437310442258L).flags(1);
        entityBuilder.property("dateZeroTime", 6).id(2, 1091964678662618778L).flags(4);
        entityBuilder.property("sleepTime", 6).id(3, 1475146406100340399L).flags(4);
        entityBuilder.property("wakeUpTime", 6).id(4, 5441497299210718144L).flags(4);
        entityBuilder.entityDone();
    }
}
