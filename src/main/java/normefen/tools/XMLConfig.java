/*
 * Reads and writes a flat config file of the form <config><name>value</name>...</config> with StAX
 * events. getParam loads the file lazily into a list of name/value pairs and searches it.
 * writeConfig rewrites the whole file from a given list and clears that cache, so the next
 * getParam reloads from disk. Parsing is a small state machine over XMLConfigEvent: the first
 * start element is the root, later ones are parameters, and parsing stops at the first end element
 * that does not close a parameter.
 */
package normefen.tools;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.stream.XMLEventFactory;
import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLEventWriter;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.DTD;
import javax.xml.stream.events.EndElement;
import javax.xml.stream.events.StartElement;
import javax.xml.stream.events.XMLEvent;

public class XMLConfig {
    private String fullFileName;
    /**
     * Null means the file is not loaded yet or the last load failed; getParam retries the load on
     * every call while it stays null.
     */
    private Vector<XMLParam> params = null;
    
    public XMLConfig(String fullFileName) {
        this.fullFileName = fullFileName;
    }
    
    /**
     * Each case below pulls the next event itself, so the loop advances exactly once per handled
     * event.
     */
    private void readConfig() {
        params = new Vector<XMLParam>();
        XMLConfigEvent curEvent = XMLConfigEvent.START_DOCUMENT;
        try {
            XMLInputFactory ifact = XMLInputFactory.newInstance();
            // DTD processing and external entities are switched off before the file is opened.
            ifact.setProperty(XMLInputFactory.SUPPORT_DTD, false);
            ifact.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
            XMLEventReader reader = ifact.createXMLEventReader(new FileInputStream(fullFileName));
            XMLEvent event = reader.nextEvent();
            // One pair is filled at a time; it is added on its end tag and then replaced with a
            // fresh object.
            XMLParam parameter = new XMLParam();
            // Any other type, such as a comment, is skipped.
            while(reader.hasNext()) {
                switch (event.getEventType()) {
                    case XMLStreamConstants.START_ELEMENT:
                        // The first start element is taken as the root whatever its name, and it
                        // is not stored.
                        if (curEvent.equals(XMLConfigEvent.START_DOCUMENT)) {
                            event = reader.nextEvent();
                            curEvent = XMLConfigEvent.START_ELEMENT_CONFIG;
                        } else {
                            // Any later start tag begins a parameter named by its local part.
                            curEvent = XMLConfigEvent.START_ELEMENT_PARAM;
                            parameter.name = event.asStartElement().getName().getLocalPart();
                            event = reader.nextEvent();
                        }
                        break;
                    case XMLStreamConstants.END_DOCUMENT:
                        return;
                    case XMLStreamConstants.END_ELEMENT:
                        if (curEvent.equals(XMLConfigEvent.START_ELEMENT_PARAM)) {
                            event = reader.nextEvent();
                            // An empty element never sets value; getParam reads it as "".
                            params.add(parameter);
                            parameter = new XMLParam();
                            curEvent = XMLConfigEvent.END_ELEMENT_PARAM;
                        } else {
                            // Any other end tag, such as the root's, stops parsing, so elements
                            // after it are ignored.
                            return;
                        }
                        break;
                    case XMLStreamConstants.START_DOCUMENT:
                        event = reader.nextEvent();
                        break;
                    case XMLStreamConstants.CHARACTERS:
                        // Whitespace between elements arrives as characters and is skipped, both
                        // inside the root and after a parameter.
                        if (curEvent.equals(XMLConfigEvent.START_ELEMENT_CONFIG)) {
                            event = reader.nextEvent();
                        } else if (curEvent.equals(XMLConfigEvent.START_ELEMENT_PARAM)) {
                            parameter.value = event.asCharacters().getData();
                            event = reader.nextEvent();
                        } else if (curEvent.equals(XMLConfigEvent.END_ELEMENT_PARAM)) {
                            event = reader.nextEvent();
                        } else {
                            // Text seen in any other state ends parsing and keeps the pairs read
                            // so far.
                            return;
                        }
                        break;
                    default:
                        event = reader.nextEvent();
                        break;
                }
            }
        } catch (FileNotFoundException ex) {
            // A missing or malformed file leaves the cache null, and getParam then returns "".
            params = null;
        } catch (XMLStreamException ex) {
            params = null;
        }
    }
    
    /**
     * Searches in file order, so the first entry with that name wins and later duplicates are
     * never returned. An unknown name or a failed load gives "".
     */
    public String getParam(String paramName) {
        if (params == null) readConfig();
        if (params == null) return "";
        for (XMLParam param: params) {
            if (param.name.equals(paramName)) {
                return param.value == null ? "" : param.value;
            }
        }
        return "";
    }
    
    /**
     * Overwrites the whole file; the next getParam reads it again. Errors are only logged.
     */
    public void writeConfig(Vector<XMLParam> params)  {
        XMLOutputFactory ofact;
        try {
            ofact = XMLOutputFactory.newInstance();
            FileOutputStream out = new FileOutputStream(fullFileName);
            XMLEventWriter writer = ofact.createXMLEventWriter(out);
            XMLEventFactory events = XMLEventFactory.newInstance();
            // A DTD event holding "\n" is used to emit a raw newline for layout between elements.
            DTD newLine = events.createDTD("\n");
            writer.add(events.createStartDocument());
            writer.add(events.createStartElement("", "", "config"));
            writer.add(newLine);
            for (XMLParam param: params) {
                // Each pair becomes a tab-indented element on its own line: name "port" and value
                // "80" give a tab, <port>80</port>, then a newline.
                createNode(writer, param.name, param.value);
            }
            writer.add(events.createEndElement("", "", "config"));
            writer.add(newLine);
            writer.add(events.createEndDocument());
            writer.close();
            out.close();
            // Dropping the cache makes the next getParam read the file just written.
            this.params = null;
        } catch (IOException ex) {
            Logger.getLogger(XMLConfig.class.getName()).log(Level.SEVERE, null, ex);
        } catch (XMLStreamException ex) {
            Logger.getLogger(XMLConfig.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * Writes one parameter line: tab, start tag, text, end tag, newline. The name is used as the
     * element name.
     */
    private void createNode(XMLEventWriter eventWriter, String name, String value) throws XMLStreamException {
        XMLEventFactory eventFactory = XMLEventFactory.newInstance();
        DTD newLine = eventFactory.createDTD("\n");
        DTD tabulation = eventFactory.createDTD("\t");
        StartElement sElement = eventFactory.createStartElement("", "", name);
        eventWriter.add(tabulation);
        eventWriter.add(sElement);
        eventWriter.add(eventFactory.createCharacters(value));
        EndElement eElement = eventFactory.createEndElement("", "", name);
        eventWriter.add(eElement);
        eventWriter.add(newLine);
    }
    
    /**
     * Parser states for readConfig: START_DOCUMENT until the root is seen, then
     * START_ELEMENT_CONFIG, then START_ELEMENT_PARAM and END_ELEMENT_PARAM in turn for each
     * parameter.
     */
    enum XMLConfigEvent {
        START_DOCUMENT,
        START_ELEMENT_CONFIG, END_ELEMENT_CONFIG,
        START_ELEMENT_PARAM, END_ELEMENT_PARAM
    }
}
