/*
 * Opens the Log Inventory React form, calls DataTypesModule.store and UriTemplatesModule.store as
 * the JavaScript would, and checks the app session after each. The StockItem type is absent before
 * and present after, and JSON of that type converts into its property values. An entry that is not
 * a valid type, stored next, must not remove it. A stored link adds a template that the session's
 * provider expands, while a template from the bootstrap stays.
 */
package com.talsatra.android.react.modules;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.talsatra.android.ReactForms;
import com.talsatra.android.StandIn;
import com.talsatra.android.service.SessionManager;
import com.talsatra.uri.UriTemplate;
import com.talsatra.uri.UriTemplateKey;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.json.JsonContext;
import com.torneno.type.json.JsonConverter;

import javax.xml.namespace.QName;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/**
 * Types and URI templates the React form's JavaScript learns from the server are handed to the app's session, so the
 * app can read values of those types and expand those templates itself.
 */
@RunWith(RobolectricTestRunner.class)
public class DataTypesAndUriTemplatesModulesTest {
  /**
   * Namespace of StockItem, used in the stored JSON, in the QName and in the braced type name.
   */
  private static final String NS = "urn:com:example:inventory";
  private StubServer server;

  @Before
  public void startServer() throws Exception {
    server = new StubServer().start(0);
  }

  @After
  public void stopServer() {
    server.stop();
  }

  @Test
  public void storedTypesAndTemplatesReachTheSession() throws Exception {
    ReactForms.openAction(server, "Log Inventory");
    SessionManager session = StandIn.session();
    QName stockItem = new QName(NS, "StockItem");
    // Checked first so the later non-null lookup is owed to store.
    assertNull(session.getTypeService().getTypeByQualifiedName(stockItem));

    // A typed list holding one DataType, id 7001, with instance properties sku of type string and
    // count of type int.
    ReactForms.module(DataTypesModule.class).store("{\"#t\":\"DataType?list\",\"#v\":[{\"id\":7001,\"namespace\":\"" + NS
        + "\",\"localPart\":\"StockItem\",\"base\":95,\"foundation\":95,\"typeof\":7001,\"flags\":0,\"instanceProperties\":["
        + "{\"name\":\"sku\",\"value\":{\"#t\":\"string\"}},{\"name\":\"count\",\"value\":{\"#t\":\"int\"}}]}]}");
    // An entry whose id is not a number; the type stored before must still be found after it.
    ReactForms.module(DataTypesModule.class).store("{\"#v\":[{\"id\":\"not a type\"}]}");
    assertNotNull(session.getTypeService().getTypeByQualifiedName(stockItem));
    // The {namespace}local form in #t names the type, which the converter resolves through the
    // session's type service.
    TypedValue item = JsonConverter.fromJson("{\"#t\":\"{" + NS + "}StockItem\",\"sku\":\"B-12\",\"count\":40}",
        new JsonContext(session.getTypeService()));
    // The value is an array in property order, with count read as the long 40L.
    assertArrayEquals(new Object[] {"B-12", 40L}, (Object[]) item.getValue());

    String caseUrl = server.getBaseUrl() + "/rest/a/cases/latest/{caseId}";
    // Link form: the URL template in angle brackets, then rel and dt parameters; the lookup below
    // uses the rel and the dt name in its key.
    ReactForms.module(UriTemplatesModule.class).store("<" + caseUrl + ">; rel=\"x-case\"; dt=\"Deferred\"");
    UriTemplate template = session.getUriTemplateProvider().getUriTemplate(
        UriTemplateKey.builder(new QName("http://www.talsatra.com/ae/types/2009", "Deferred")).setRel("x-case").build());
    // Expanding caseId with 42 fills the {caseId} placeholder.
    assertEquals(server.getBaseUrl() + "/rest/a/cases/latest/42", template.expand("caseId", 42));
    // A rel from the bootstrap must still resolve after the new template is stored.
    assertNotNull("the bootstrap's templates stay", session.getUriTemplateProvider().getUriTemplate(
        UriTemplateKey.builder(new QName("http://www.talsatra.com/ae/types/2009", "Deferred")).setRel("x-tasks").build()));
  }
}
