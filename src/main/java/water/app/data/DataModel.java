package water.app.data;

import com.velmerex.solrovex.core.data.CupEntity_;
import com.velmerex.solrovex.core.data.DailyTargetValueBean_;
import com.velmerex.solrovex.core.data.RecordBean_;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

/**
 * Builds the ObjectBox schema by hand; the entity and property ids and uids must match the stored
 * database, or opening it fails or loses data.
 */
public class DataModel {
	/**
	 * Cup
	 */
	public static void defineCupEntity(ModelBuilder modelBuilder) {
		ModelBuilder.EntityBuilder cupEntity = modelBuilder.entity("CupEntity");
		// lastPropertyId must name the highest property, here cupSize with id 4.
		cupEntity.id(1, 8756838511964695065L).lastPropertyId(4, 3532989156908399560L);
		// Property type codes follow ObjectBox types; flag 1 marks the id property.
		cupEntity.flags(1).property("id", 6).id(1, 5544375543307089312L).flags(1);
		cupEntity.property("isCustom",1).id(2, 1670520435305145326L).flags(4);
		cupEntity.property("capacity",7).id(3, 7926217302325016383L).flags(4);
		cupEntity.property("cupSize",5).id(4, 3532989156908399560L).flags(4);
		cupEntity.entityDone();
	}

	/**
	 * 日目标
	 */
	public static void defineDailyTargetValue(ModelBuilder modelBuilder) {
		ModelBuilder.EntityBuilder targetEntity = modelBuilder.entity("DailyTargetValueBean");
		targetEntity.id(2, 8710932228042722982L).lastPropertyId(3, 8539451916067839981L);
		targetEntity.flags(1).property("id", 6).id(1, 8558137723708512696L).flags(1);
		// dayString has no flags, unlike the numeric fields, which are marked non-null.
		targetEntity.property("dayString",9).id(2, 36238464183504240L);
		targetEntity.property("targetValue",5).id(3, 8539451916067839981L).flags(4);
		targetEntity.entityDone();
	}

	/**
	 * 饮水量
	 */
	public static void defineRecord(ModelBuilder modelBuilder) {
		ModelBuilder.EntityBuilder recordEntity = modelBuilder.entity("RecordBean");
		// Six properties, so the last property id is 6, matching cupSize.
		recordEntity.id(3, 5612204631406897666L).lastPropertyId(6, 5738691879771784827L);
		recordEntity.flags(1).property("id", 6).id(1, 6218596965181767756L).flags(1);
		recordEntity.property("time",6).id(2, 4681738449637897176L).flags(4);
		recordEntity.property("rate",7).id(3, 7090982252845296837L).flags(4);
		recordEntity.property("referenceValue",7).id(4, 6199600344415854289L).flags(4);
		recordEntity.property("goalValue",5).id(5, 3161750972201850181L).flags(4);
		recordEntity.property("cupSize",5).id(6, 5738691879771784827L).flags(4);
		recordEntity.entityDone();
	}

	/**
	 * 构建模型
	 */
	public static BoxStoreBuilder buildModel() {
		BoxStoreBuilder boxStoreBuilder = new BoxStoreBuilder(buildModelBytes());
		boxStoreBuilder.entity(CupEntity_.__INSTANCE);
		boxStoreBuilder.entity(DailyTargetValueBean_.__INSTANCE);
		boxStoreBuilder.entity(RecordBean_.__INSTANCE);
		return boxStoreBuilder;
	}

	public static byte[] buildModelBytes() {
		ModelBuilder modelBuilder = new ModelBuilder();
		// Must point at the highest entity, RecordBean with id 3; no indexes or relations exist,
		// hence zeros.
		modelBuilder.lastEntityId(3, 5612204631406897666L);
		modelBuilder.lastIndexId(0, 0);
		modelBuilder.lastRelationId(0, 0);

		// Each entity definition must run between creating the builder and calling build.
		defineCupEntity(modelBuilder);
		defineDailyTargetValue(modelBuilder);
		defineRecord(modelBuilder);

		return modelBuilder.build();
	}
}
