/*
 * Reads JSON into TypedValues with JsonConverter over a type provider, builds CDT models from them
 * with CdtModelFactory and writes them back. The provider is loaded once per class from the
 * manifest on disk and is shared, so the type that the embedded-schema test adds can be seen by
 * tests run after it. Nested components, defaults, unknown types, embedded schemas and untyped
 * dictionaries each get a test.
 */
package com.torneno.type.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.torneno.core.expr.portable.cdt.LabelPosition;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.suiteapi.type.exceptions.InvalidTypeException;
import com.torneno.type.cdt.BoxLayout;
import com.torneno.type.cdt.CdtModelFactory;
import com.torneno.type.cdt.Link;
import com.torneno.type.cdt.TextField;
import com.torneno.type.cdt.UiConfig;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;

/** Typed values read from JSON into CDTs and written back, with the types of the shipped manifest. */
public class TypedValueJsonTest {

  private static AbstractJsonDataTypeProvider types;

  @BeforeClass
  public static void loadManifest() throws Exception {
    // An empty anonymous subclass, as the provider class is abstract.
    types = new AbstractJsonDataTypeProvider() { };
    // The path is relative, so it resolves against the working directory, which must be the one
    // holding src.
    types.initializeWithJson(new String(Files.readAllBytes(Paths.get("src/main/res/raw/type_manifest.json")), StandardCharsets.UTF_8));
  }

  /**
   * #t names each object's type; the second TextField has only a label, so defaults also appear
   * within this tree.
   */
  private static final String FORM = "{\"#t\":\"UiConfig\",\"uuid\":\"u-1\","
      + "\"links\":[{\"href\":\"/suite/rest/form/1\",\"rel\":\"update\"}],"
      + "\"ui\":{\"#t\":\"BoxLayout\",\"label\":\"Expense\",\"contents\":["
      + "{\"#t\":\"TextField\",\"_cId\":\"c1\",\"label\":\"Name\",\"value\":\"Ann\",\"required\":true,\"saveInto\":[\"pv!name\"],"
      + "\"validations\":[{\"message\":\"Too short\"}]},"
      + "{\"#t\":\"TextField\",\"label\":\"Note\"}]}}";

  @Test
  public void readsNestedComponentsAndWritesThemBack() {
    TypedValue tv = JsonConverter.fromJson(FORM, new JsonContext(types));
    UiConfig config = CdtModelFactory.create(tv, types);
    assertEquals("u-1", config.getUuid());
    Link link = (Link) config.getLinks().get(0);
    assertEquals("update", link.getRel());
    assertEquals("/suite/rest/form/1", link.getHref());

    BoxLayout box = (BoxLayout) config.getUi();
    assertEquals("Expense", box.getLabel());
    TextField name = (TextField) box.getContents().get(0);
    assertEquals("Name", name.getLabel());
    assertEquals("Ann", name.getValue());
    assertTrue(name.isRequired());
    assertEquals(Collections.singletonList("pv!name"), name.getSaveInto());
    assertEquals("c1", name.getComponentId());
    assertEquals("Too short", name.getValidations().get(0).getMessage());

    // An edit through the model is in the typed value written back.
    name.setValue("Bea");
    // The setValue edit is in toTypedValue's result, and reading the written JSON back gives a
    // model equal to the edited one.
    String json = JsonConverter.toJson(config.toTypedValue(), new JsonContext(types));
    UiConfig again = CdtModelFactory.create(JsonConverter.fromJson(json, new JsonContext(types)), types);
    TextField nameAgain = (TextField) ((BoxLayout) again.getUi()).getContents().get(0);
    assertEquals("Bea", nameAgain.getValue());
    assertTrue(nameAgain.isRequired());
    assertEquals(Arrays.asList("pv!name"), nameAgain.getSaveInto());
    assertEquals("c1", nameAgain.getComponentId());
    assertEquals("update", ((Link) again.getLinks().get(0)).getRel());
    assertEquals(config, again);
  }

  @Test
  public void everyTypeTheManifestReferencesIsKnown() {
    assertTrue(types.getKnownDatatypeIds().size() > 600);
    // Throws InvalidTypeException on the first reference to an unknown id.
    new DatatypeReferences(types).getReferencedTypes(types.getKnownDatatypeIds());
  }

  @Test
  public void missingPropertiesReadAsDefaults() {
    TypedValue tv = JsonConverter.fromJson("{\"#t\":\"TextField\",\"label\":\"Note\"}", new JsonContext(types));
    TextField note = CdtModelFactory.create(tv, types);
    assertFalse(note.isRequired());
    assertFalse(note.isDisabled());
    assertNull(note.getValue());
    assertTrue(note.getValidations().isEmpty());
    assertTrue(note.getSaveInto().isEmpty());
    // An absent label position reads as ABOVE, and absent lists read as empty, not null.
    assertEquals(LabelPosition.ABOVE, note.getLabelPosition());
  }

  @Test
  public void anUnknownTypeIsRejected() {
    try {
      JsonConverter.fromJson("{\"#t\":\"NoSuchType\",\"label\":\"x\"}", new JsonContext(types));
      fail();
    } catch (FromJsonException e) {
      // An unknown #t comes out as a FromJsonException with InvalidTypeException as its cause.
      assertTrue(e.getCause() instanceof InvalidTypeException);
    }
  }

  @Test
  public void typesOfAnEmbeddedSchemaAreLearned() {
    String ns = "http://www.talsatra.com/ae/types/2009";
    // #s carries DataType descriptions read before the value, so Pet, with id 5001 and properties
    // name and age, is known by the time #t names it.
    String json = "{\"#s\":{\"#t\":\"DataType?list\",\"#v\":[{\"id\":5001,\"uuid\":\"{" + ns + "}Pet\",\"namespace\":\"" + ns + "\","
        + "\"localPart\":\"Pet\",\"base\":95,\"foundation\":95,\"typeof\":5001,\"flags\":0,"
        + "\"instanceProperties\":[{\"name\":\"name\",\"value\":{\"#t\":\"string\"}},{\"name\":\"age\",\"value\":{\"#t\":\"int\"}}]}]},"
        + "\"#t\":\"Pet\",\"name\":\"Rex\",\"age\":3}";
    TypedValue pet = JsonConverter.fromJson(json, new JsonContext(types));
    assertEquals(Long.valueOf(5001), pet.getInstanceType());
    // The value is an Object array in property order, and the int 3 comes back as a Long.
    assertEquals(Arrays.asList("Rex", 3L), Arrays.asList((Object[]) pet.getValue()));
    // The schema's type is registered in the shared provider, not only in this context.
    assertEquals("Pet", types.getType(5001L).getQualifiedName().getLocalPart());
    String written = JsonConverter.toJson(pet, new JsonContext(types));
    assertTrue(written, written.contains("\"name\":\"Rex\""));
    assertEquals(pet, JsonConverter.fromJson(written, new JsonContext(types)));
  }

  @Test
  public void aValueWithoutTypeIsADictionary() {
    TypedValue tv = JsonConverter.fromJson("{\"a\":1,\"b\":\"x\",\"c\":true}", new JsonContext(types));
    assertEquals(com.torneno.type.TalsatraTypeLong.DICTIONARY, tv.getInstanceType());
    // useNativeOutput writes plain JSON with no type markers, so the text equals the input.
    String json = JsonConverter.toJson(tv, new JsonContext(types).useNativeOutput());
    assertEquals("{\"a\":1,\"b\":\"x\",\"c\":true}", json);
  }
}
