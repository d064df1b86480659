/*
 * Keeps string, number, boolean and date values in four concurrent maps keyed by name. Each typed
 * put first clears the key, so through these methods a key lives in at most one map. The generic
 * put and get dispatch on the value's runtime type or on which map holds the key. visitAll walks
 * every map, and toJson uses it to hand each entry to the inherited addToJson.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Date;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * 支持基本数据类型存取
 * string
 * number
 * bool
 * date
 **/
public class TypedValueStore extends JsonStoreBase {
    /**
     * ConcurrentHashMap rejects null keys, so the plain getters and has methods throw
     * NullPointerException for a null key, unlike the put and remove methods, which check it.
     */
    private ConcurrentHashMap<String, String> stringValues;
    private ConcurrentHashMap<String, Number> numberValues;
    private ConcurrentHashMap<String, Boolean> booleanValues;
    private ConcurrentHashMap<String, Date> dateValues;


    public TypedValueStore() {
        stringValues = new ConcurrentHashMap<>();
        numberValues = new ConcurrentHashMap<>();
        booleanValues = new ConcurrentHashMap<>();
        dateValues = new ConcurrentHashMap<>();
    }

    public String getString(String key) {
        return stringValues.get(key);
    }

    //获取指定数字类型的值，如果值不存在，返回默认值
    public int getInt(String key,int def){
        Number n = getNumber(key);
        // Only a stored Integer is returned: a Long 5 or Double 5.0 under the same key gives def.
        if(n != null && n instanceof Integer){
            return (int) n;
        }
        return def;
    }

    public Number getNumber(String key) {
        return numberValues.get(key);
    }

    public Boolean getBoolean(String key) {
        return booleanValues.get(key);
    }


    public Date getDate(String key) {
        return dateValues.get(key);
    }


    /**
     * 插入或者更新一个string类型，并指定key
     */
    public TypedValueStore putString(String key, String value) {
        // Clearing first moves the key between types, so putString over a stored number removes
        // the number. With a valid key and a null value, the key ends up deleted with nothing
        // stored.
        remove(key);
        if (key != null && !TextUtils.isEmpty(key) && value != null) {
            stringValues.put(key, value);
        }
        return this;
    }

    /***
     * 插入一个数字类型数据，并指定key
     */
    public TypedValueStore putNumber(String key, Number value) {
        remove(key);
        if (key != null && !TextUtils.isEmpty(key) && value != null) {
            numberValues.put(key, value);
        }
        return this;
    }

    /***
     * 插入一个bool类型数据，并指定key
     */
    public TypedValueStore putBoolean(String key, Boolean value) {
        remove(key);
        if (key != null && !TextUtils.isEmpty(key) && value != null) {
            booleanValues.put(key, value);
        }
        return this;
    }

    /***
     * 插入一个date类型数据，并指定key
     */
    public TypedValueStore putDate(String key, Date value) {
        remove(key);
        if (key != null && !TextUtils.isEmpty(key) && value != null) {
            dateValues.put(key, value);
        }
        return this;
    }

    /***
     * 删除指定key的字符串
     ***/
    public String removeString(String key) {
        // Empty and null keys return null without touching the map, which also keeps a null key
        // away from ConcurrentHashMap.
        if (key != null && !TextUtils.isEmpty(key) && stringValues.containsKey(key)) {
            return stringValues.remove(key);
        }
        return null;
    }

    /***
     * 删除指定key的数字
     ***/
    public Number removeNumber(String key) {
        if (key != null && !TextUtils.isEmpty(key) && numberValues.containsKey(key)) {
            return numberValues.remove(key);
        }
        return null;
    }

    /***
     * 删除指定key的bool
     ***/
    public Boolean removeBoolean(String key) {
        if (key != null && !TextUtils.isEmpty(key) && booleanValues.containsKey(key)) {
            return booleanValues.remove(key);
        }
        return null;
    }

    /***
     * 删除指定key的date
     ***/
    public Date removeDate(String key) {
        if (key != null && !TextUtils.isEmpty(key) && dateValues.containsKey(key)) {
            return dateValues.remove(key);
        }
        return null;
    }

    public boolean hasBoolean(String key){
        return booleanValues.containsKey(key);
    }

    public boolean hasDate(String key){
        return dateValues.containsKey(key);
    }

    public boolean hasNumber(String key){
        return numberValues.containsKey(key);
    }

    public boolean hasString(String key){
        return stringValues.containsKey(key);
    }

    public JSONObject toJson() {
        final JSONObject json = new JSONObject();
        visitAll(new Visitor() {
            @Override
            public void visitBoolean(String key, Boolean val) {
                // Needed because a key removed after the key set listed it reaches the visitor
                // with a null value.
                if(val != null){
                    addToJson(json,key,val);
                }
            }

            @Override
            public void visitNumber(String key, Number val) {
                if(val != null){
                    addToJson(json,key,val);
                }
            }

            @Override
            public void visitString(String key, String val) {
                if(val != null){
                    addToJson(json,key,val);
                }
            }

            @Override
            public void visitDate(String key, Date val) {
                if(val != null){
                    addToJson(json,key,val);
                }
            }
        });
        return json;
    }

    /**
     * Visits strings, then booleans, numbers and dates. The key sets are weakly consistent views,
     * so concurrent puts or removes may or may not be seen and do not throw.
     */
    public void visitAll(Visitor v){
        if(v == null){
            return;
        }
        for(String k : stringValues.keySet()){
            String val = stringValues.get(k);
            v.visitString(k,val);
        }

        for(String k : booleanValues.keySet()){
            Boolean val = booleanValues.get(k);
            v.visitBoolean(k,val);
        }

        for(String k : numberValues.keySet()){
            Number val = numberValues.get(k);
            v.visitNumber(k,val);
        }

        for(String k : dateValues.keySet()){
            Date val = dateValues.get(k);
            v.visitDate(k,val);
        }

    }

    public void put(String key, Object value) {

        // TextUtils.isEmpty covers both null and empty keys, so both are ignored.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // A null value deletes the key from all four maps rather than storing anything.
        if (value == null) {
            removeString(key);
            removeBoolean(key);
            removeNumber(key);
            removeDate(key);
            return ;
        }
        // Values of other types, such as a List, are dropped and leave any existing entry for the
        // key in place, because only the typed puts clear it.
        if(value instanceof String){
            putString(key, (String) value);
        }else if(value instanceof Number){
            putNumber(key, (Number) value);
        }else if(value instanceof Boolean){
            putBoolean(key, (Boolean) value);
        }else if(value instanceof Date){
            putDate(key,(Date) value);
        }
    }

    public Object get(String key) {
        ConcurrentHashMap<String,?> map = null;
        // Checks the maps in string, number, boolean, date order and returns the value from the
        // first map holding the key.
        if(stringValues.containsKey(key)){
            map = stringValues;
        }else if(numberValues.containsKey(key)){
            map = numberValues;
        }else if(booleanValues.containsKey(key)){
            map = booleanValues;
        }else if(dateValues.containsKey(key)){
            map = dateValues;
        }else{
            return null;
        }
        return map.get(key);
    }

    public Object remove(String key) {
        Object out;
        // Removal stops at the first map that held the key, in string, boolean, number, date
        // order; since the typed puts keep a key in one map, one hit is enough.
        if ((out = removeString(key)) != null) {
            return out;
        }
        if ((out = removeBoolean(key)) != null) {
            return out;
        }
        if ((out = removeNumber(key)) != null) {
            return out;
        }
        if ((out = removeDate(key)) != null) {
            return out;
        }
        return null;
    }

    public interface Visitor{
        void visitBoolean(String key,Boolean val);
        void visitNumber(String key,Number val);
        void visitString(String key,String val);
        void visitDate(String key,Date val);
    }
}
