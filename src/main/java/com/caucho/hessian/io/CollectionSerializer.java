/*
 * Turns any Collection into a Hessian list through the output it is handed, naming the class only
 * when it is Serializable and not ArrayList. An object already written to the same output is sent
 * as a back-reference instead. Elements go through out.writeObject in iteration order, so nested
 * values use the serializers of the output's own factory.
 */
package com.caucho.hessian.io;

import com.telsavo.framework.data.DataList;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Writes a collection as a Hessian list. A DataList gets one more element,
 * a trailing {"id": ...} map that CollectionDeserializer reads back as its id.
 */
public class CollectionSerializer
  extends AbstractSerializer
{
  /**
   * When false, getTypeName walks up to the nearest java.* class instead of naming the concrete
   * class.
   */
  private boolean _sendJavaType = true;
  
  public void setSendJavaType(boolean sendJavaType)
  {
    this._sendJavaType = sendJavaType;
  }
  
  public boolean getSendJavaType()
  {
    return this._sendJavaType;
  }
  
  public void writeObject(Object obj, AbstractHessianOutput out)
    throws IOException
  {
    // A true result means the output already knows obj and has written a reference, so writing the
    // body again would duplicate it.
    if (out.addRef(obj)) {
      return;
    }
    Collection list = (Collection)obj;
    boolean isDataList = list instanceof DataList;
    
    // The announced length counts the extra id map, so a two-row DataList is announced as 3;
    // hasEnd is true when the output's format needs a closing list marker.
    boolean hasEnd = out.writeListBegin(isDataList ? list.size() + 1 : list.size(), getTypeName(obj.getClass()));
    for (Object value : list) {
      out.writeObject(value);
    }
    if (isDataList)
    {
      Map<String, Object> map = new HashMap<String, Object>();
      map.put("id", ((DataList)list).getId());
      out.writeObject(map);
    }
    if (hasEnd) {
      out.writeListEnd();
    }
  }
  
  private String getTypeName(Class cl)
  {
    // These lists go untyped, leaving the reading side to choose its default list class.
    if (cl.equals(ArrayList.class) || !Serializable.class.isAssignableFrom(cl)) {
      return null;
    }
    if (this._sendJavaType) {
      return cl.getName();
    }
    // without the java type, the nearest java.* class is sent
    for (; cl != null; cl = cl.getSuperclass()) {
      // For a DataList this yields java.util.ArrayList, since DataList extends ArrayList.
      if (cl.getName().startsWith("java.")) {
        return cl.getName();
      }
    }
    return null;
  }
}
