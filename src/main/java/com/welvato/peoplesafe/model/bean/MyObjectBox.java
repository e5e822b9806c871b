/*
 * Describes the stored schema for five entities and hands it to an ObjectBox BoxStoreBuilder,
 * along with the generated EntityInfo singletons for those entities. builder() calls getModel(),
 * which first records the last-used entity, index and relation ids. It then calls one helper per
 * entity to declare that entity's properties, each with a model id and a unique id, and the
 * resulting byte array seeds the builder before each entity's info is registered. The ids in the
 * helpers and the "last" markers agree: the last entity id (5) and last index id (2) repeat
 * exactly the pairs declared for TaskPoint and for the index on TaskAloneDevice's relation.
 */
package com.welvato.peoplesafe.model.bean;

import com.welvato.peoplesafe.model.bean.basic.Authority_;
import com.welvato.peoplesafe.model.bean.inspection.IndividualTaskDetail_;
import com.welvato.peoplesafe.model.bean.inspection.PointAttrBean_;
import com.welvato.peoplesafe.model.bean.inspection.TaskAloneDevice_;
import com.welvato.peoplesafe.model.bean.inspection.TaskPoint_;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

/**
 * Holds only static members and keeps no state between calls, so each builder() call rebuilds the
 * model bytes from scratch.
 */
public class MyObjectBox {

    /**
     * Returns a new builder on each call, with the schema bytes supplied at construction and the
     * same five entities that getModel declares registered through their generated __INSTANCE
     * objects.
     */
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());

        // Registration order follows the entity ids 1 through 5 set in the helpers below:
        // Authority 1, IndividualTaskDetail 2, PointAttrBean 3, TaskAloneDevice 4, TaskPoint 5.
        builder.entity(Authority_.__INSTANCE);
        builder.entity(IndividualTaskDetail_.__INSTANCE);
        builder.entity(PointAttrBean_.__INSTANCE);
        builder.entity(TaskAloneDevice_.__INSTANCE);
        builder.entity(TaskPoint_.__INSTANCE);

        return builder;
    }

    /**
     * Serializes the whole schema into the byte form the BoxStoreBuilder constructor takes; the
     * ModelBuilder is used once and then discarded.
     */
    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();

        // The highest entity id in use is 5, with the same uid that buildEntityTaskPoint declares
        // for TaskPoint.
        modelBuilder.lastEntityId(5, 3387312916103689071L);
        // Index id 2 and its uid repeat the index on TaskAloneDevice.taskId;
        // PointAttrBean.taskPointId holds index 1.
        modelBuilder.lastIndexId(2, 4631318467273233721L);
        // Zero id and uid, since no standalone relations are declared; both links between entities
        // are to-one properties of type 11 declared inside the helpers.
        modelBuilder.lastRelationId(0, 0L);

        // Authority
        buildEntityAuthority(modelBuilder);

        // IndividualTaskDetail
        buildEntityIndividualTaskDetail(modelBuilder);

        // PointAttrBean
        buildEntityPointAttrBean(modelBuilder);

        // TaskAloneDevice
        buildEntityTaskAloneDevice(modelBuilder);

        // TaskPoint
        buildEntityTaskPoint(modelBuilder);

        // Runs after all five helpers, so the produced bytes contain every entity.
        return modelBuilder.build();
    }

    // Property types: 1 = bool, 5 = int, 6 = long, 8 = double, 9 = string, 11 = relation
    private static void buildEntityAuthority(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Authority");
        // The last property id and uid repeat those of the highest property declared below, here
        // ParentCode (6).
        entityBuilder.id(1, 8717158080506075264L).lastPropertyId(6, 503247067621781266L);
        // Each entity declares its long id property first, with model id 1 and flags(1), and the
        // other properties count up from 2 in declaration order.
        entityBuilder.property("id", 6)
                .id(1, 8486803325624537826L).flags(1);
        entityBuilder.property("MenuCode", 9)
                .id(2, 3401703918990498403L);
        entityBuilder.property("MenuGuid", 9)
                .id(3, 3765309031558509776L);
        entityBuilder.property("MenuName", 9)
                .id(4, 8583632934455091452L);
        entityBuilder.property("MenuOperate", 9)
                .id(5, 7423089405706499328L);
        entityBuilder.property("ParentCode", 9)
                .id(6, 503247067621781266L);
        // Closes this entity so the next modelBuilder.entity call starts a fresh one.
        entityBuilder.entityDone();
    }

    private static void buildEntityIndividualTaskDetail(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("IndividualTaskDetail");
        // Twelve properties, so the last property id is 12 with TaskVoices' uid.
        entityBuilder.id(2, 8717696088129509569L).lastPropertyId(12, 7329283521795378817L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6)
                .id(1, 7145430584977799958L).flags(1);
        entityBuilder.property("EndTime", 9)
                .id(2, 1950368402355589194L);
        entityBuilder.property("Guid", 9)
                .id(3, 8955172923077634483L);
        entityBuilder.property("StartTime", 9)
                .id(4, 8058577482062855131L);
        entityBuilder.property("TaskContent", 9)
                .id(5, 2197974817293484861L);
        // TaskStatus is the only int property here and carries flags(4), as does every int, double
        // and bool property in this model; string properties carry no flags.
        entityBuilder.property("TaskStatus", 5)
                .id(6, 2319838484066118069L).flags(4);
        entityBuilder.property("TaskTitle", 9)
                .id(7, 6887031162419957737L);
        entityBuilder.property("CreateUserName", 9)
                .id(8, 7026981668839052970L);
        entityBuilder.property("TaskPhotos", 9)
                .id(9, 4685873414302868440L);
        entityBuilder.property("TaskResult", 9)
                .id(10, 7818911160017649102L);
        entityBuilder.property("TaskVideo", 9)
                .id(11, 1288326581095394124L);
        entityBuilder.property("TaskVoices", 9)
                .id(12, 7329283521795378817L);
        entityBuilder.entityDone();
    }

    private static void buildEntityPointAttrBean(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("PointAttrBean");
        entityBuilder.id(3, 7093866822928634049L).lastPropertyId(10, 3501519473881134141L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6)
                .id(1, 3187506179227811253L).flags(1);
        entityBuilder.property("AttrGuid", 9)
                .id(2, 1682060283480012990L);
        entityBuilder.property("AttrName", 9)
                .id(3, 2560830457592305992L);
        entityBuilder.property("AttrType", 5)
                .id(4, 6319578632737642032L).flags(4);
        entityBuilder.property("DefaultValue", 9)
                .id(5, 5794252978048032295L);
        entityBuilder.property("PointGuid", 9)
                .id(6, 5908027371298559944L);
        entityBuilder.property("Remark", 9)
                .id(7, 6549288003286416410L);
        entityBuilder.property("Selected", 9)
                .id(8, 372911837691727398L);
        entityBuilder.property("Unit", 9)
                .id(9, 1670932968368738862L);
        // To-one link to TaskPoint, stored as the long property taskPointId with target entity
        // TaskPoint and relation field taskPoint. It is the last property (10), so its uid is the
        // one repeated in lastPropertyId, and it owns index 1, whose uid is separate from the
        // property uid.
        entityBuilder.property("taskPointId", "TaskPoint", "taskPoint", 11)
                .id(10, 3501519473881134141L).flags(1548)
                .indexId(1, 5118894645944565720L);
        entityBuilder.entityDone();
    }

    private static void buildEntityTaskAloneDevice(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("TaskAloneDevice");
        entityBuilder.id(4, 5189889500462981605L).lastPropertyId(16, 5421237705497312068L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6)
                .id(1, 4568758891370951905L).flags(1);
        entityBuilder.property("AuditStatus", 5)
                .id(2, 6133169590533231425L).flags(4);
        entityBuilder.property("DeviceLastTime", 9)
                .id(3, 7119263635714101023L);
        entityBuilder.property("DeviceName", 9)
                .id(4, 5734598189285986808L);
        entityBuilder.property("DevicePosition", 9)
                .id(5, 215675146508685044L);
        entityBuilder.property("DeviceStatus", 9)
                .id(6, 7658867734410513985L);
        entityBuilder.property("DeviceValue", 9)
                .id(7, 1246660829826770256L);
        entityBuilder.property("Guid", 9)
                .id(8, 6662142484676679678L);
        entityBuilder.property("MacAddress", 9)
                .id(9, 7876112956422646378L);
        entityBuilder.property("TaskPhotos", 9)
                .id(10, 3267981682946021436L);
        entityBuilder.property("TaskResult", 9)
                .id(11, 7138164692718596912L);
        entityBuilder.property("TaskVideo", 9)
                .id(12, 8902677859491843969L);
        entityBuilder.property("TaskVoices", 9)
                .id(13, 4294790527727600404L);
        entityBuilder.property("TaskGuid", 9)
                .id(14, 6733484498043971052L);
        entityBuilder.property("IsHandle", 1)
                .id(15, 8838365510013114551L).flags(4);
        // Same shape as the PointAttrBean link but targeting IndividualTaskDetail through the
        // field task; its index id 2 is the one recorded by lastIndexId in getModel.
        entityBuilder.property("taskId", "IndividualTaskDetail", "task", 11)
                .id(16, 5421237705497312068L).flags(1548)
                .indexId(2, 4631318467273233721L);
        entityBuilder.entityDone();
    }

    private static void buildEntityTaskPoint(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("TaskPoint");
        // TaskPoint has the most properties (19) and the highest entity id (5), which lastEntityId
        // repeats together with this uid.
        entityBuilder.id(5, 3387312916103689071L).lastPropertyId(19, 8610937014470655L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6)
                .id(1, 8432621863503520941L).flags(1);
        entityBuilder.property("BuildPosition", 9)
                .id(2, 174274106451708471L);
        entityBuilder.property("CheckStatus", 5)
                .id(3, 3867427247069156730L).flags(4);
        entityBuilder.property("Description", 9)
                .id(4, 7810748867749517439L);
        entityBuilder.property("Task_PointGuid", 9)
                .id(5, 6189160350455938749L);
        entityBuilder.property("MacAddress", 9)
                .id(6, 2478733275837057760L);
        entityBuilder.property("PointGuid", 9)
                .id(7, 1179433140571011125L);
        entityBuilder.property("PointName", 9)
                .id(8, 8059972470065855421L);
        entityBuilder.property("PointNo", 9)
                .id(9, 3888062281737238254L);
        entityBuilder.property("TaskGuid", 9)
                .id(10, 1096414193330911070L);
        entityBuilder.property("CheckTime", 9)
                .id(11, 5247169545736714466L);
        // Longitude and Latitude are the only double (type 8) properties in the model.
        entityBuilder.property("Longitude", 8)
                .id(12, 8015375195847701752L).flags(4);
        entityBuilder.property("Latitude", 8)
                .id(13, 7697441496931062239L).flags(4);
        entityBuilder.property("CheckResult", 9)
                .id(14, 5127191536951908692L);
        entityBuilder.property("CheckContent", 9)
                .id(15, 713311420882234364L);
        entityBuilder.property("Photos", 9)
                .id(16, 7499641330439952557L);
        entityBuilder.property("Video", 9)
                .id(17, 844709920575329585L);
        entityBuilder.property("Voices", 9)
                .id(18, 8290853007526849527L);
        entityBuilder.property("IsUpload", 1)
                .id(19, 8610937014470655L).flags(4);
        entityBuilder.entityDone();
    }
}
