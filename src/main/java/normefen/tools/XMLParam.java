/*
 * Mutable name/value pair for one config element, which XMLConfig both reads and writes.
 */
package normefen.tools;

public class XMLParam {
    public String name;
    public String value;
    
    public XMLParam() {
        super();
    }
    
    public XMLParam(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
