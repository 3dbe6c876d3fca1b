/*
 * Acts move through a status workflow. create stores an act with status CREATED and administration
 * status ENABLED. Every other operation goes through move, which loads the act, checks that the
 * target status lists the current status among its predecessors, applies any change, sets the
 * status and saves. move is synchronized on the service, so two transitions cannot interleave
 * between the check and the save. Each status and nature is stored both as the enum and as its
 * label, so the two stay in step.
 */
package ci.gouv.dgbf.system.creditmanagementact.server.impl;

import ci.gouv.dgbf.extension.server.service.api.request.ByIdentifierRequestDto;
import ci.gouv.dgbf.system.creditmanagementact.server.api.ActAdministrationStatus;
import ci.gouv.dgbf.system.creditmanagementact.server.api.ActDto;
import ci.gouv.dgbf.system.creditmanagementact.server.api.ActService;
import ci.gouv.dgbf.system.creditmanagementact.server.api.ActStatus;
import ci.gouv.dgbf.system.creditmanagementact.server.api.MovementNature;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.ws.rs.core.Response;

import java.util.function.Consumer;

@ApplicationScoped
public class ActServiceImpl extends AbstractServiceImpl<ActDto> implements ActService {

	public ActServiceImpl() {
		super(ActDto.NAME, GetManyResponseDto::new);
	}

	@Override
	public Response create(ActCreateRequestDto request) {
		ActDto act = new ActDto();
		set(act, request.getCode(), request.getName(), request.getExerciseIdentifier(), request.getCategoryIdentifier(), request.getBudgetCategoryIdentifier(), request.getMovementNature());
		setStatus(act, ActStatus.CREATED);
		act.setAdministrationStatus(ActAdministrationStatus.ENABLED);
		act.setAdministrationStatusAsString(ActAdministrationStatus.ENABLED.toString());
		// The new act has no identifier yet, so save stores it under a fresh UUID and answers 201.
		return save(act, request, CREATE_IDENTIFIER);
	}

	@Override
	public Response cancel(ByIdentifierRequestDto request) {
		// With the empty change, only the status, its label and the audit fields are altered.
		return move(request, ActStatus.CANCELLED, CANCEL_IDENTIFIER, act -> {});
	}

	@Override
	public Response transmit(ByIdentifierRequestDto request) {
		return move(request, ActStatus.TRANSMITTED, TRANSMIT_IDENTIFIER, act -> {});
	}

	@Override
	public Response correct(ByIdentifierRequestDto request) {
		return move(request, ActStatus.CORRECTED, CORRECT_IDENTIFIER, act -> {});
	}

	@Override
	public Response reject(ByIdentifierRequestDto request) {
		return move(request, ActStatus.REJECTED, REJECT_IDENTIFIER, act -> {});
	}

	@Override
	public Response sign(ByIdentifierRequestDto request) {
		return move(request, ActStatus.SIGNED, SIGN_IDENTIFIER, act -> {});
	}

	@Override
	public Response apply(ByIdentifierRequestDto request) {
		return move(request, ActStatus.APPLIED, APPLY_IDENTIFIER, act -> {});
	}

	@Override
	public Response refuse(ByIdentifierRequestDto request) {
		return move(request, ActStatus.REFUSED, REFUSE_IDENTIFIER, act -> {});
	}

	@Override
	public Response update(ActUpdateRequestDto request) {
		// Editing uses the same transition check, so an act can be edited only from the statuses
		// that UPDATED lists as previous. The setters then overwrite all six fields, including any
		// left null in the request.
		return move(request, ActStatus.UPDATED, UPDATE_IDENTIFIER, act -> set(act, request.getCode(), request.getName(), request.getExerciseIdentifier()
				, request.getCategoryIdentifier(), request.getBudgetCategoryIdentifier(), request.getMovementNature()));
	}

	/* Changes the act and gives it the status, only when its current status is one of those that the status follows. */
	private synchronized Response move(ByIdentifierRequestDto request, ActStatus status, String operation, Consumer<ActDto> change) {
		ActDto act = get(request.getIdentifier());
		// A refused transition answers 400 naming both statuses. It is thrown before change and
		// setStatus run, so the act is left as it was.
		if (!status.getPrevious().contains(act.getStatus()))
			throw error(Response.Status.BAD_REQUEST, String.format("L'acte ne peut pas passer au statut %s depuis son statut actuel %s", status, act.getStatus()));
		change.accept(act);
		setStatus(act, status);
		// The act already has its identifier, so save only stamps the audit fields and answers
		// 200.
		return save(act, request, operation);
	}

	private static void setStatus(ActDto act, ActStatus status) {
		act.setStatus(status);
		act.setStatusAsString(status.toString());
	}

	private static void set(ActDto act, String code, String name, String exerciseIdentifier, String categoryIdentifier, String budgetCategoryIdentifier, MovementNature movementNature) {
		act.setCode(code);
		act.setName(name);
		act.setExerciseIdentifier(exerciseIdentifier);
		act.setCategoryIdentifier(categoryIdentifier);
		act.setBudgetCategoryIdentifier(budgetCategoryIdentifier);
		act.setMovementNature(movementNature);
		// A null nature leaves both the enum and its label null instead of failing on toString.
		act.setMovementNatureAsString(movementNature == null ? null : movementNature.toString());
	}
}
