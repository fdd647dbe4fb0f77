package com.fenviza.inrestoc.network.retrofit.response

/**
 * Open so subclasses can override both fields; success is judged by resultCode alone.
 */
open class BaseResponse(
    open val resultCode: Int,
    open val clientMessage: String?
) {

    /**
     * Is success
     *
     * @return true when status is success
     */
    val isSuccess: Boolean
        get() = resultCode == STATUS_SUCCESS

    companion object {

        /**
         * Any resultCode other than 1, including 0, makes isSuccess false.
         */
        private const val STATUS_SUCCESS = 1
    }
}
