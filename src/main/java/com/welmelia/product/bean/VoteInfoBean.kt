/*
 * Wraps each vote field in a StringObservableFiled so values can be bound and changed in place;
 * the empty constructor keeps the defaults, and the other one sets every field.
 */
package com.welmelia.product.bean

import com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled

class VoteInfoBean() {

    val name = StringObservableFiled()
    var infoName = StringObservableFiled() //文字描述

    val voteImg = StringObservableFiled() //  图片

    val voteType = StringObservableFiled("0")
    var selectType = StringObservableFiled("0")
    /**
     * Defaults: one option, and at most one choice.
     */
    val voteLength = StringObservableFiled("1") // 默认 选项个数
    val maxVote = StringObservableFiled("1") // 默认最多选择几个
    var selectValue = StringObservableFiled() // 选项 数据源

    constructor(
        name: String,
        infoName: String,
        voteImg: String,
        voteType: String,
        selectType: String,
        voteLength: String,
        maxVote: String,
        selectValue: String
    ) : this() {
        // this() runs first so every holder exists before set replaces its default.
        this.name.set(name)
        this.infoName.set(infoName)
        this.voteImg.set(voteImg)
        this.voteType.set(voteType)
        this.selectType.set(selectType)
        this.voteLength.set(voteLength)
        this.maxVote.set(maxVote)
        this.selectValue.set(selectValue)

    }

}
