/*
 * Builds the ObjectBox model for three entities, cups, daily targets and drink records, by hand
 * through ModelBuilder. buildModelBytes sets the last ids, defines each entity in turn and turns
 * the model into bytes. buildModel then wraps those bytes in a BoxStoreBuilder and registers the
 * matching generated entity info classes. Each entity and property has a fixed local id paired
 * with a long uid. Every lastPropertyId and lastEntityId repeats the highest id and its uid, so
 * adding an entity or a property means raising these too.
 */
package water.app.data;

import com.velmerex.solrovex.core.data.CupEntity_;
import com.velmerex.solrovex.core.data.DailyTargetValueBean_;
import com.velmerex.solrovex.core.data.RecordBean_;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.model.EntityFlags;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;

public class DataModel {
	/**
	 * Cup
	 */
	public static void defineCupEntity(ModelBuilder modelBuilder) {
		ModelBuilder.EntityBuilder cupEntity = modelBuilder.entity("CupEntity");
		// lastPropertyId repeats id 4 and the uid of cupSize, the highest property defined below.
		cupEntity.id(1, 8756838511964695065L).lastPropertyId(4, 3532989156908399560L);
		// The id property carries PropertyFlags.ID, the other numeric ones NOT_NULL.
		cupEntity.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR).property("id", PropertyType.Long).id(1, 5544375543307089312L).flags(PropertyFlags.ID);
		cupEntity.property("isCustom", PropertyType.Bool).id(2, 1670520435305145326L).flags(PropertyFlags.NOT_NULL);
		cupEntity.property("capacity", PropertyType.Float).id(3, 7926217302325016383L).flags(PropertyFlags.NOT_NULL);
		cupEntity.property("cupSize", PropertyType.Int).id(4, 3532989156908399560L).flags(PropertyFlags.NOT_NULL);
		cupEntity.entityDone();
	}

	/**
	 * 日目标
	 */
	public static void defineDailyTargetValue(ModelBuilder modelBuilder) {
		ModelBuilder.EntityBuilder targetEntity = modelBuilder.entity("DailyTargetValueBean");
		targetEntity.id(2, 8710932228042722982L).lastPropertyId(3, 8539451916067839981L);
		targetEntity.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR).property("id", PropertyType.Long).id(1, 8558137723708512696L).flags(PropertyFlags.ID);
		// dayString is the one property in this entity with no flag, so it alone may be stored as
		// null.
		targetEntity.property("dayString", PropertyType.String).id(2, 36238464183504240L);
		targetEntity.property("targetValue", PropertyType.Int).id(3, 8539451916067839981L).flags(PropertyFlags.NOT_NULL);
		targetEntity.entityDone();
	}

	/**
	 * 饮水量
	 */
	public static void defineRecord(ModelBuilder modelBuilder) {
		ModelBuilder.EntityBuilder recordEntity = modelBuilder.entity("RecordBean");
		recordEntity.id(3, 5612204631406897666L).lastPropertyId(6, 5738691879771784827L);
		recordEntity.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR).property("id", PropertyType.Long).id(1, 6218596965181767756L).flags(PropertyFlags.ID);
		recordEntity.property("time", PropertyType.Long).id(2, 4681738449637897176L).flags(PropertyFlags.NOT_NULL);
		recordEntity.property("rate", PropertyType.Float).id(3, 7090982252845296837L).flags(PropertyFlags.NOT_NULL);
		recordEntity.property("referenceValue", PropertyType.Float).id(4, 6199600344415854289L).flags(PropertyFlags.NOT_NULL);
		recordEntity.property("goalValue", PropertyType.Int).id(5, 3161750972201850181L).flags(PropertyFlags.NOT_NULL);
		recordEntity.property("cupSize", PropertyType.Int).id(6, 5738691879771784827L).flags(PropertyFlags.NOT_NULL);
		recordEntity.entityDone();
	}

	/**
	 * 构建模型
	 */
	public static BoxStoreBuilder buildModel() {
		BoxStoreBuilder boxStoreBuilder = new BoxStoreBuilder(buildModelBytes());
		// The three entity info classes registered here match the three entities defined in the
		// model bytes.
		boxStoreBuilder.entity(CupEntity_.__INSTANCE);
		boxStoreBuilder.entity(DailyTargetValueBean_.__INSTANCE);
		boxStoreBuilder.entity(RecordBean_.__INSTANCE);
		return boxStoreBuilder;
	}

	public static byte[] buildModelBytes() {
		ModelBuilder modelBuilder = new ModelBuilder();
		modelBuilder.lastEntityId(3, 5612204631406897666L);
		// No indexes or relations are defined, so both last ids are zero.
		modelBuilder.lastIndexId(0, 0);
		modelBuilder.lastRelationId(0, 0);

		// Entities are defined in id order 1, 2, 3, ending at RecordBean, the entity that
		// lastEntityId names.
		defineCupEntity(modelBuilder);
		defineDailyTargetValue(modelBuilder);
		defineRecord(modelBuilder);

		return modelBuilder.build();
	}
}
