/*
 * Persists and queries a four-level tree of departments (KeShi), their kinds, diseases (JiBing)
 * and disease details through LitePal, using one lazily created process-wide instance. Save
 * methods take a whole level as a list. Load methods fetch one parent by id with its associations
 * eagerly loaded and return its child list, so callers walk down the tree one id at a time.
 */
package com.bravador.jingmaixuewei.db;

import com.bravador.jingmaixuewei.bean.JiBing;
import com.bravador.jingmaixuewei.bean.JiBingDetail;
import com.bravador.jingmaixuewei.bean.KeShi;
import com.bravador.jingmaixuewei.bean.KeShiKind;

import java.util.List;

import org.litepal.LitePal;
import org.litepal.tablemanager.Connector;

public class BingZhengDBOperate {
    private static BingZhengDBOperate bingZhengDBOperate;

    /**
     * Getting the database here makes LitePal open it, creating its tables on first use, before
     * any save or query runs.
     */
    private BingZhengDBOperate()
    {
        Connector.getDatabase();
    }

    /**
     * Synchronized so two threads calling at the same time on first use cannot each build their
     * own instance.
     */
    public static synchronized BingZhengDBOperate getInstance()
    {
        if (bingZhengDBOperate == null)
        {
            bingZhengDBOperate = new BingZhengDBOperate();
        }
        return bingZhengDBOperate;
    }

    public boolean savekeShiManage(List<KeShi> list)
    {
        return LitePal.saveAll(list);
    }

    public boolean savekeShiKindList(List<KeShiKind> list)
    {
        return LitePal.saveAll(list);
    }

    public boolean saveJiBingList(List<JiBing> list)
    {
        return LitePal.saveAll(list);
    }

    public boolean saveJiBingDetailList(List<JiBingDetail> list)
    {
        return LitePal.saveAll(list);
    }

    public void updatekeShiManage(KeShi keShiManage)
    {
        if(keShiManage!=null)
        {
            keShiManage.update(keShiManage.getId());
        }
    }

    /**
     * Renames by value: every KeShi row whose name equals the object's current name gets newName,
     * so with two rows named "A", renaming to "B" changes both.
     */
    public void updatekeShiManage(KeShi keShiManage,String newName)
    {
        if(keShiManage!=null)
        {
            String oldName = keShiManage.getName();
            keShiManage.setName(newName).updateAll("name = ?",oldName);
        }
    }

    public List<KeShi> loadkeShiManages()
    {
        return LitePal.findAll(KeShi.class);
    }

    public List<KeShiKind> loadkeShiKindByKeShiId(int keShiId)
    {
        // The true flag eagerly loads associated rows so the returned kind list is filled in; the
        // id is expected to exist.
        KeShi keShi = LitePal.find(KeShi.class,keShiId,true);
        return keShi.getKeShiKindList();
    }

    public List<JiBing> loadJiBingListByKindId(int keShiKindId)
    {
        KeShiKind keShiKind = LitePal.find(KeShiKind.class,keShiKindId,true);
        return keShiKind.getJiBingList();
    }
    public List<JiBingDetail> loadJiBingDetailList(int jiBingId)
    {
        JiBing jiBing = LitePal.find(JiBing.class,jiBingId,true);
        return jiBing.getDetailList();
    }

    /**
     * Returns null rather than an empty list when the table has no rows at all. Otherwise it does
     * a substring match: keyword "头" becomes the pattern "%头%".
     */
    public List<JiBing> searchJiBing(String keyWord)
    {
        if(!LitePal.isExist(JiBing.class))
        {
            return null;
        }
        return LitePal.where("jiBingName like ?"  , "%" + keyWord + "%").find(JiBing.class);
    }

    /**
     * Exact-name count, so a result of 0 means no department by that name exists.
     */
    public int querykeShiManage(String keShiName)
    {
        return LitePal.where("name = ?",keShiName).count(KeShi.class);
    }
}
